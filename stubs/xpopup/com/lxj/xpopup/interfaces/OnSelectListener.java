/* Stand-in for XPopup's OnSelectListener (com.lxj.xpopup; no registry serves the library). */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
