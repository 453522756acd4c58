// Stand-in for Netless's whiteboard view (not served here): a plain FrameLayout with the
// constructors a layout needs, so that the classroom layouts inflate; it draws no classroom content of its own.
package com.herewhite.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WhiteboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
