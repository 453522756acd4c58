/*
 * Binds a text chat message to its row by showing the message body's text in the tv_content view.
 */
package com.hyphenate.easeim.modules.view.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeim.R
import com.hyphenate.easeim.modules.view.interface_.MessageListItemClickListener

class TextViewHolder(view: View, itemClickListener: MessageListItemClickListener, context: Context) :
    ChatRowViewHolder(view, itemClickListener, context) {
    val content: TextView
    override fun onSetUpView() {
        // The bound message must be non-null and carry a text body; otherwise the cast throws.
        val body = message!!.body as EMTextMessageBody
        content.setText(body.message)
        // reset layout
        content.requestLayout()
        // invalidate view
        content.invalidate()
    }

    init {
        content = itemView.findViewById(R.id.tv_content)
    }
}
