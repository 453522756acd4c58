// Stand-in for SVGAPlayer's animation view (not served here): a plain ImageView with the
// constructors a layout needs, so that the classroom layouts inflate; it draws no classroom content of its own.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
