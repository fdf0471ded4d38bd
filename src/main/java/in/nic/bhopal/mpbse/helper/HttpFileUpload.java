package in.nic.bhopal.mpbse.helper;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Sends one file as a multipart POST. run() does nothing, so the work happens only when Send_Now
 * is called on the caller's thread.
 */
public class HttpFileUpload implements Runnable {

        URL connectURL;
        String responseString;
        String Title, Description ;
        byte[ ] dataToServer;
        String filpath;
        FileInputStream fileInputStream = null;

        /**
         * If the URL is malformed, connectURL stays null and the error is only logged, so Sending
         * later fails with a NullPointerException, which is not caught there.
         */
        public HttpFileUpload(String urlString, String vvstrFilePath )
        {
        try {

        connectURL=new URL(urlString);

            filpath=vvstrFilePath;


        }
        catch ( Exception ex )
        {
        Log.i("HttpFileUpload", "URL Malformatted");
        }
        }

              /**
               * If the file cannot be opened, nothing is sent and "FAIL!!" is returned, as Sending
               * does on failure.
               */
              public String  Send_Now( )
       {

        try
        {
        fileInputStream = new FileInputStream(new File(filpath) );
        }
        catch(Exception ex)
        {
            Log.e("ERROR IN FILE UPL", ex.toString());
            return "FAIL!!";
        }
        File f1= new File(filpath);

        String responseFromServer =Sending(f1);

        return  responseFromServer;
    }



    public String Sending(File vvfile)
    {
        String responseFromServer = "FAIL!!";
        String fileName = vvfile.getName();

        try {

        Log.e("fSnd", "Starting Http File Sending to URL");

        // Open a HTTP connection to the URL
        HttpURLConnection conn =(HttpURLConnection) connectURL.openConnection();

        // Allow Inputs
        conn.setDoInput(true);

        // Allow Outputs
        conn.setDoOutput(true);

        // Don't use a cached copy.
        conn.setUseCaches(false);

        // Use a post method.
        conn.setRequestMethod("POST");

        conn.setRequestProperty("Connection", "Keep-Alive");

        // The boundary written in the body below must match this header exactly, or the server
        // cannot split the parts.
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + "*****");
        conn.setRequestProperty("Accept", "*/*");

        DataOutputStream dos = new DataOutputStream( conn.getOutputStream() );
         dos.writeBytes("--" + "*****" + "\r\n");
         dos.writeBytes("Content-Disposition: form-data; name=\"uploadedfile\";filename=\"" + fileName + "\"\r\n");

         dos.writeBytes("\r\n");

         Log.e("fSnd", "Headers are written");

        // create a buffer of maximum size

        int bytesAvailable = fileInputStream.available();

        int maxBufferSize = 1024;
        // available() decides the chunk size. If it reports 0 at the start, the buffer is empty
        // and the loop never runs, so no file bytes are sent.
        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
        byte[] buffer = new byte[bufferSize];

        // read file and write it into form...

        int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

        while (bytesRead > 0)
        {
        // Writes only the bytes this read returned.
        dos.write(buffer, 0, bytesRead);

        bytesAvailable = fileInputStream.available();
        bufferSize = Math.min(bytesAvailable, maxBufferSize);

        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        }

        // send multipart form data necesssary after file data...

        dos.writeBytes("\r\n");
        // The closing boundary needs the trailing "--" to end the multipart body.
        dos.writeBytes("--" + "*****" + "--" + "\r\n");

        // close streams

        fileInputStream.close();
        dos.flush();

        // getResponseCode() sends the request. A response code of 400 or more makes
        // getInputStream() throw, and the method then returns "FAIL!!".
        Log.e("fSnd", "File Sent, Response: " + String.valueOf(conn.getResponseCode()));

        InputStream is = conn.getInputStream();

        // retrieve the response from server
        int ch;

        ByteArrayOutputStream b =new ByteArrayOutputStream();
        while( ( ch = is.read() ) != -1 )
        {
        // The bytes are collected and decoded as UTF-8 together, so multi-byte characters stay whole.
        b.write( ch );
        }

        responseFromServer =b.toString("UTF-8");

        Log.i("Response",responseFromServer);

        dos.close();

        }
        catch (MalformedURLException ex)
        {
        Log.e("fSnd", "URL error: " + ex.getMessage(), ex);

        }

        catch (IOException ioe)
        {
        Log.e("fSnd", "IO error: " + ioe.getMessage(), ioe);
        }
        return responseFromServer;
        }

              @Override
              public void run() {

              }

          }
