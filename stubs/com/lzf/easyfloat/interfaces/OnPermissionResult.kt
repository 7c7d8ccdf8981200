// Replacement for EasyFloat (com.lzf.easyfloat, not served): the answer to a request for the
// draw-over-apps permission.
package com.lzf.easyfloat.interfaces

interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
