// Stand-in for the ad SDK (not the real SDK): an express ad (banner or interstitial) whose view is a
// plain placeholder, a blue box with the word "AD" and a close button that opens the dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final List<FilterWord> filterWords = Arrays.asList(new FilterWord("1", "Not interested"),
            new FilterWord("2", "Seen too often"), new FilterWord("3", "Misleading"));
    private AdInteractionListener listener;
    private View view;
    private int slideIntervalTime;
    private Dialog dislikeDialog;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean disliked = false;
    private boolean destroyed = false;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdDismiss();

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Only stored here, so nothing rotates. In the real SDK, this interval makes a banner carousel
     * switch ads.
     */
    public void setSlideIntervalTime(int slideIntervalTime) {
        this.slideIntervalTime = slideIntervalTime;
    }

    public void render() {
        if (destroyed) {
            return;
        }
        LinearLayout box = new LinearLayout(context);
        box.setBackgroundColor(Color.rgb(21, 101, 192));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> openDislike());
        box.addView(label);
        box.addView(close);
        view = box;
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onRenderSuccess(box, slot.expressWidth, slot.expressHeight));
    }

    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdDismiss());
        dialog.show();
        listener.onAdShow(view, 0);
    }

    public void destroy() {
        view = null;
        destroyed = true;
    }

    /**
     * Gives the same three fixed words for every ad, whereas the real SDK's list comes with each
     * served ad.
     */
    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public void setDislikeDialog(Dialog dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeActivity = activity;
        this.dislikeCallback = callback;
    }

    private void openDislike() {
        if (dislikeDialog != null) {
            dislikeDialog.show();
        } else if (disliked) {
            dislikeCallback.onRefuse();
        } else {
            String[] names = new String[filterWords.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = filterWords.get(i).getName();
            }
            new AlertDialog.Builder(dislikeActivity)
                    .setItems(names, (d, which) -> {
                        disliked = true;
                        dislikeCallback.onSelected(which, names[which]);
                    })
                    .setOnCancelListener(d -> dislikeCallback.onCancel())
                    .show();
        }
    }
}
