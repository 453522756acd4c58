// Stand-in for the Agora classroom UI kit's square layout (not served here): a plain RelativeLayout with the
// constructors a layout needs, so that the classroom layouts inflate; it draws no classroom content of its own.
package io.agora.agoraeduuikit.component

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SquareRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
