/*
 * Shows the given filter words' names as a plain list in a dialog. When the player taps a row, it
 * passes the matching FilterWord to the callback set through setOnDislikeItemClick and then
 * closes. That callback must be set before any row can be tapped.
 */
package com.ralmelor.game.badstudent;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own dislike dialog: lists the ad's filter words and reports the one chosen.
 */
public class DislikeDialog extends Dialog {
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Row positions line up with indexes in words because names was filled in the same
            // order, so tapping row 0 hands back the first FilterWord.
            onDislikeItemClick.onItemClick(words.get(position));
            dismiss();
        });
        setContentView(list);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterword);
    }
}
