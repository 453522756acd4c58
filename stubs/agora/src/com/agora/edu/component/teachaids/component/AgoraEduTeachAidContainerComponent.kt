// Stand-in for the Agora classroom UI kit's teaching-aid container (not served here): a plain FrameLayout with the
// constructors a layout needs, so that the classroom layouts inflate; it draws no classroom content of its own.
package com.agora.edu.component.teachaids.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AgoraEduTeachAidContainerComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
