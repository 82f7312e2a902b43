// Stand-in for the static selectorStyle of PictureSelector's earlier PictureSelectionConfig, which
// the served v3.11.1 keeps per selector: the screens pass it to setSelectorUIStyle.
package com.luck.picture.lib.config;

import com.luck.picture.lib.style.PictureSelectorStyle;

public final class PictureSelectionConfig {
    public static PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
}
