/*
 * Stand-in for the Easemob (hyphenate) easeim UI module's MessageListItemClickListener (the module is
 * not served here): the chat list's listener that each row view holder is given. No row here calls
 * it, so it declares nothing.
 */
package com.hyphenate.easeim.modules.view.interface_;

public interface MessageListItemClickListener {
}
