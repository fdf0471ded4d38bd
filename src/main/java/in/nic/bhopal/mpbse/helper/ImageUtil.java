package in.nic.bhopal.mpbse.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

    /**
     * decodeByteArray returns null if the bytes are not an image, and
     * invalid Base64 throws IllegalArgumentException.
     */
    public static Bitmap convertBase64T0Bitmap(String imageData) {
        byte[] decodedByte = Base64.decode(imageData, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    public static String convertImageToBase64(String imagePath) {
        // decodeFile returns null for a missing or unreadable file, so compress would then throw a
        // NullPointerException.
        Bitmap bm = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encoding at JPEG quality 100 means the output bytes differ from the file on disk, and
        // PNG transparency is lost.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object
        byte[] byteArrayImage = baos.toByteArray();

        return Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
    }

    public static void setImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Encodes the raw file bytes without decoding them. A missing file gives "". A read error part
     * way through still returns the bytes read so far. The stream is closed on every path.
     */
    public static String convertImageToBase642(String pathName) {
        InputStream b = null;
        try {
            b = new FileInputStream(pathName);
            byte[] data = new byte[8192];
            int n;
            ByteArrayOutputStream os = new ByteArrayOutputStream();

            try {
                while ((n = b.read(data)) != -1) {
                    os.write(data, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return Base64.encodeToString(os.toByteArray(), Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (b != null) try { b.close(); } catch (IOException ignored) { }
        }
        return "";
    }
}
