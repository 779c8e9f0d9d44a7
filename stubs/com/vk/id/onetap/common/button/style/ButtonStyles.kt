// Stand-in for the VK ID SDK's OneTap button styles (a sign-in service no registry here serves).
package com.vk.id.onetap.common.button.style

enum class OneTapButtonCornersStyle { Default }

/**
 * Only MEDIUM_44 exists here; the SDK offers more sizes.
 */
enum class OneTapButtonSizeStyle { MEDIUM_44 }
