// Stand-in for the Agora classroom UI kit's option components (not served here): each a plain FrameLayout with the
// constructors a layout needs, so that the classroom layouts inflate; they draw no classroom content of their own.
package com.agora.edu.component.options

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AgoraEduHandComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class AgoraEduHandUpToastComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class AgoraEduHandsUpListComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class AgoraEduOptionsComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class AgoraEduRosterComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class AgoraEduWhiteboardOptionsComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
