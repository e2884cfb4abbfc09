// A small stand-in for ImagePopup (com.ceylonlabs.imageviewpopup), which is not served here:
// shows one image in a popup dialog, the loading handed to Glide.
package com.ceylonlabs.imageviewpopup;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImagePopup {

    private final Context context;
    private Dialog dialog;

    public ImagePopup(Context context) {
        this.context = context;
    }

    /**
     * Builds the popup for the image at this address and starts loading it (with Glide, whatever
     * the name says). A tap on the image closes the popup.
     */
    public void initiatePopupWithPicasso(String imageUrl) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setOnClickListener(v -> dialog.dismiss());
        Glide.with(context).load(imageUrl).into(imageView);
    }

    /** Shows the popup built by initiatePopupWithPicasso; does nothing before it. */
    public void viewPopup() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
