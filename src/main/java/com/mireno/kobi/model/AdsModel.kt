/*
 * Holds a process-wide mutable flag that stays true until code changes it.
 */
package com.mireno.kobi.model

class AdsModel {
    companion object {
        var isShow: Boolean = true
    }
}
