// Stand-in for the Agora classroom UI kit's whiteboard components (not served here): each a plain FrameLayout with the
// constructors a layout needs, so that the classroom layouts inflate; they draw no classroom content of their own.
package com.agora.edu.component.whiteboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AgoraEduWhiteBoardComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class AgoraEduWhiteBoardControlComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
