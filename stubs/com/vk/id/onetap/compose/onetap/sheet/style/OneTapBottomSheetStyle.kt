// Stand-in for the VK ID SDK's OneTap sheet styles (a sign-in service no registry here serves); nothing
// is drawn, so a style only holds what it was given.
package com.vk.id.onetap.compose.onetap.sheet.style

import android.content.Context
import com.vk.id.onetap.common.button.style.OneTapButtonCornersStyle
import com.vk.id.onetap.common.button.style.OneTapButtonSizeStyle

enum class OneTapSheetCornersStyle { Default }

class OneTapBottomSheetStyle(
    val sheetCornersStyle: OneTapSheetCornersStyle,
    val buttonCornersStyle: OneTapButtonCornersStyle,
    val buttonSizeStyle: OneTapButtonSizeStyle,
) {
    companion object {
        /**
         * context is ignored here; the SDK reads the system theme from it to choose light or dark
         * colours.
         */
        fun system(
            context: Context,
            sheetCornersStyle: OneTapSheetCornersStyle,
            buttonCornersStyle: OneTapButtonCornersStyle,
            buttonSizeStyle: OneTapButtonSizeStyle,
        ) = OneTapBottomSheetStyle(sheetCornersStyle, buttonCornersStyle, buttonSizeStyle)
    }
}
