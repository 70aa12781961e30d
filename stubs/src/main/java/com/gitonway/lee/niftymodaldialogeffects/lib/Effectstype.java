/* Stand-in for NiftyDialogEffects' Effectstype (the library, shipped obfuscated, is not served by any registry): the dialog's show animations; the stand-in shows without animation. */
package com.gitonway.lee.niftymodaldialogeffects.lib;

public enum Effectstype {
    RotateBottom
}
