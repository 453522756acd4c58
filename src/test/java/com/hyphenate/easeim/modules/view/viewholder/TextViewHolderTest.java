/*
 * Binds a TextViewHolder, built on the inflated chat_row_text layout, to two mocked text messages
 * in turn and checks that the content view shows each message's text. textMessage stubs only
 * getBody and the body's getMessage; any other call on the mocks gets Mockito's defaults.
 */
package com.hyphenate.easeim.modules.view.viewholder;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.modules.view.interface_.MessageListItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextViewHolderTest {

    /** The chat SDK keeps a message's body in its native library: the messages here are Mockito's. */
    private static EMMessage textMessage(String text) {
        EMTextMessageBody body = mock(EMTextMessageBody.class);
        when(body.getMessage()).thenReturn(text);
        EMMessage message = mock(EMMessage.class);
        when(message.getBody()).thenReturn(body);
        return message;
    }

    /** A recycled row shows the text of the message it is bound to now. */
    @Test
    public void theRowShowsTheTextOfItsMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = LayoutInflater.from(activity).inflate(R.layout.chat_row_text, null);
        // An anonymous listener with an empty body compiles only because
        // MessageListItemClickListener leaves nothing abstract to implement.
        TextViewHolder holder = new TextViewHolder(row, new MessageListItemClickListener() {
        }, activity);

        // The row is built with a null parent, so it is never attached, and the bound text is read
        // straight from tv_content.
        holder.setUpView(textMessage("Good morning, teacher!"));
        assertEquals("Good morning, teacher!", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        // Rebinding the same holder must replace the earlier text, as a recycled row would.
        holder.setUpView(textMessage("See you"));
        assertEquals("See you", holder.getContent().getText().toString());
    }
}
