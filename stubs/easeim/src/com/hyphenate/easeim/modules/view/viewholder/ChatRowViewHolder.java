/*
 * Stand-in for the Easemob (hyphenate) easeim UI module's ChatRowViewHolder (the module is not served
 * here): the base of the chat list's row view holders. setUpView(message) binds a row to a message:
 * it keeps the message (the `message` property the rows read) and lets the row show it
 * (onSetUpView()).
 */
package com.hyphenate.easeim.modules.view.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.modules.view.interface_.MessageListItemClickListener;

public class ChatRowViewHolder extends RecyclerView.ViewHolder {
    private EMMessage message;

    public ChatRowViewHolder(View view, MessageListItemClickListener itemClickListener, Context context) {
        super(view);
    }

    public EMMessage getMessage() {
        return message;
    }

    public void setUpView(EMMessage message) {
        this.message = message;
        onSetUpView();
    }

    public void onSetUpView() {
    }
}
