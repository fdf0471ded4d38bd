/*
 * Supplies pages to an image slider: each slide shows a caption and an image that Glide loads from
 * the slide's source. The slide list is held without copying and sets the page count.
 */
package in.nic.bhopal.mpbse.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.helper.Slider;

import java.util.List;

/**
 * Shows each slide's image, loaded from its address, with its caption.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {
    private Context context;
    private List<Slider> sliders;

    /**
     * The context is kept for Glide, which ties each image load to its lifecycle.
     */
    public SliderAdapter(Context context, List<Slider> sliders) {
        this.context = context;
        this.sliders = sliders;
    }

    @Override
    public int getCount() {
        // The slider asks for this count to know how many pages it has, so an empty list gives no
        // pages.
        return sliders.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        // Position indexes the same list that getCount measures.
        Slider slider = sliders.get(position);
        viewHolder.caption.setText(slider.getCaption());
        // The splash logo shows while the image loads; Glide cancels any earlier load into the
        // same ImageView when it starts this one.
        Glide.with(context).load(slider.getImage()).placeholder(R.drawable.splash_logo).into(viewHolder.image);
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView image;
        TextView caption;

        SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sliderImage);
            caption = itemView.findViewById(R.id.sliderCaption);
        }
    }
}
