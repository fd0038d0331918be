/*
 * Binds a list of image URLs to RecyclerView pages, each a PhotoView whose bitmap Glide loads
 * asynchronously while a GIF animates in the item's loading view. A position tag on each PhotoView
 * lets the load callback drop results meant for a holder that has since been rebound. Each
 * accepted bitmap is passed to the BitmapListener. Holders add their PhotoView to the static
 * photoViews list when attached and remove it when detached, so resetScales reaches only views on
 * screen. The setters return the adapter for chaining, and the listener fields are read at bind
 * time.
 */
package com.talronex.ui.page.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.talronex.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewAdapter extends RecyclerView.Adapter<PhotoPreviewAdapter.PhotoViewHolder> {
    public List<String> urls;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    /**
     * Static, so shared by every adapter instance. It holds each holder's PhotoView while that view
     * is attached to a window, and is read by resetScales.
     */
    public static List<PhotoView> photoViews = new ArrayList<>();
    public BitmapListener bitmapListener;

    public PhotoPreviewAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        if (urls != null) {
            return urls.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_preview, parent, false);
        ImageView loading = view.findViewById(R.id.loading);
        // The loading GIF is started once per created holder, not on every bind.
        Glide.with(parent)
                .asGif()
                .load("http://images.example/images/mini/73371620977260966.gif")
                .into(loading);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // The tag records which position this holder now shows, for the check in onResourceReady.
        holder.photoView.setTag(position);
        Glide.with(holder.photoView)
                .asBitmap()
                .load(urls.get(position))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // getTag returns an Object, so the position is boxed before comparing.
                        // Example: a holder bound to 2 and then rebound to 5 gets the late bitmap
                        // for 2, sees tag 5, and ignores it.
                        if (!Integer.valueOf(position).equals(holder.photoView.getTag())) {
                            return;
                        }
                        holder.photoView.setImageBitmap(resource);
                        // The listener runs after the bitmap is on screen and gets the adapter
                        // position with it.
                        bitmapListener.onBitmapReady(position, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // The listeners are read from the fields on each bind, so a listener set later takes
        // effect at the next bind.
        holder.photoView.setOnClickListener(clickListener);
        holder.photoView.setOnLongClickListener(longClickListener);
    }

   /**
    * Animates every attached PhotoView back to scale 1, undoing any pinch zoom.
    */
   public void resetScales() {
        for(PhotoView photoView: photoViews){
            photoView.setScale(1, true);
        }
   }

    public PhotoPreviewAdapter setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;

        return this;
    }


    public PhotoPreviewAdapter setOnItemLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;

        return this;
    }

    public PhotoPreviewAdapter setBitmapListener(BitmapListener bitmapListener) {
        this.bitmapListener = bitmapListener;
        return this;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up from R.id.thumb in the item layout.
         */
        public PhotoView photoView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.photoView = itemView.findViewById(R.id.thumb);
            // Every holder registers its PhotoView while attached so resetScales can reach it.
            photoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The contains check keeps one entry per view if attach fires again without a
                    // detach in between.
                    if (!photoViews.contains(photoView)) {
                        photoViews.add(photoView);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Dropping the view on detach keeps resetScales from touching views that are
                    // no longer on screen.
                    photoViews.remove(photoView);
                }
            });
        }
    }

    /**
     * Receives each page's loaded bitmap together with its page index.
     */
    public interface BitmapListener {
        void onBitmapReady(int index, Bitmap bitmap);
    }

}
