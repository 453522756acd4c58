// Stand-in for the Agora classroom UI kit's loading view (not served here): a plain FrameLayout with the
// constructors a layout needs, so that the classroom layouts inflate; it draws no classroom content of its own.
package com.agora.edu.component.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AgoraLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
