package com.jalmezo.commonmodule.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's plain dialog fragments.
 */
public class BaseDF extends DialogFragment {
}
