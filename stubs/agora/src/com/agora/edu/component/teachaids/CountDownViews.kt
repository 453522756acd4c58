// Stand-in for the Agora classroom UI kit's countdown views (not served here): a plain TextView and two plain FrameLayouts with the
// constructors a layout needs, so that the classroom layouts inflate; they draw no classroom content of their own.
package com.agora.edu.component.teachaids

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

class AlignedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

class CountDownClock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class CountDownDigit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
