/*
 * Static helpers for Fresco image loading. The two display methods bind a URI to a
 * SimpleDraweeView through a newly built controller and then apply the hierarchy the caller passes
 * in. The other methods build those hierarchies; all of them fade in over 300 ms and differ in
 * background, placeholder, failure image and rounding.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import co.telnofen.bxsdkdemo.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * fresco图片加载
 */

public class FrescoLoadUntil {
    /**
     * A null URL is replaced with a fixed string before parsing, so Uri.parse always gets text;
     * animated images do not start on their own, and tapping does not retry.
     */
    public static void displayImage(SimpleDraweeView simpleDraweeView, String imageUrl,GenericDraweeHierarchy hierarchy) {
        if (imageUrl == null) {
            imageUrl = "http://www.bai";
        }
        Uri imageUri = Uri.parse(imageUrl);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageUri)
                .setAutoPlayAnimations(false)
                .setTapToRetryEnabled(false)
                .build();
        simpleDraweeView.setController(controller);
        simpleDraweeView.setHierarchy(hierarchy);
    }

    /**
     * Works like displayImage but reports load events to controllerListener; imageUrl must be
     * non-null here because this method has no replacement step.
     */
    public static void displayImageListener(SimpleDraweeView simpleDraweeView, String imageUrl,
                                            GenericDraweeHierarchy hierarchy, ControllerListener controllerListener) {
        Uri imageUri = Uri.parse(imageUrl);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageUri)
                .setTapToRetryEnabled(false)
                .setControllerListener(controllerListener)
                .build();
        simpleDraweeView.setController(controller);
        simpleDraweeView.setHierarchy(hierarchy);
    }

    /**
     * Uses the same bannnerthre image as both placeholder and failure image, over a white
     * background with rounded corners.
     */
    public static GenericDraweeHierarchy geBshMmainOptions(Context context) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).setFadeDuration(300)
                .setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_conner_solid))
                .setPlaceholderImage(ContextCompat.getDrawable(context, R.mipmap.bannnerthre))
                .setFailureImage(ContextCompat.getDrawable(context, R.mipmap.bannnerthre))
                .build();
        return hierarchy;
    }

    /**
     * Crops the image to a circle with a 1dp border in appcolor, as placeholder and error images
     * show.
     */
    public static GenericDraweeHierarchy getRoundOptions(Context context) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).setFadeDuration(300)
                .setPlaceholderImage(ContextCompat.getDrawable(context, R.drawable.image_place))
                .setFailureImage(ContextCompat.getDrawable(context, R.drawable.image_error))//错误的图片
                .setRoundingParams(new RoundingParams().setRoundAsCircle(true)
                        .setBorderColor(context.getApplicationContext().getResources().getColor(R.color.appcolor))//边框颜色
                        .setBorderWidth(context.getResources().getDimension(R.dimen.dp_1))//边框宽度
                )
                .build();
        return hierarchy;
    }

    /**
     * Uses the same placeholder and error drawables as getRoundOptions but without rounding, over
     * the white rounded-corner background.
     */
    public static GenericDraweeHierarchy getRoundingParams(Context context) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).setFadeDuration(300)
                .setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_conner_solid))
                .setPlaceholderImage(ContextCompat.getDrawable(context, R.drawable.image_place))
                .setFailureImage(ContextCompat.getDrawable(context, R.drawable.image_error))
                .build();
        return hierarchy;
    }

    /**
     * A single drawable id from the caller serves as background, placeholder and failure image.
     */
    public static GenericDraweeHierarchy getCustomOptions(Context context, int img) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).setFadeDuration(300)
                .setBackground(ContextCompat.getDrawable(context, img))
                .setPlaceholderImage(ContextCompat.getDrawable(context, img))
                .setFailureImage(ContextCompat.getDrawable(context, img))
                .build();
        return hierarchy;
    }

    /**
     * Circle crop with the caller's drawable as placeholder and failure image and no border.
     */
    public static GenericDraweeHierarchy gettCustomRoundOptions(Context context, int img) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).setFadeDuration(300)
                .setPlaceholderImage(ContextCompat.getDrawable(context, img))
                .setFailureImage(ContextCompat.getDrawable(context, img))//错误的图片
                .setRoundingParams(new RoundingParams().setRoundAsCircle(true)).build();
        return hierarchy;
    }
}
