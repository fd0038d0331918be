package com.tencent.qcloud.tuikit.tuichat.ui.view.input.inputmore;

import androidx.fragment.app.Fragment;

/**
 * A stand-in for the chat kit's InputMoreFragment (TUIKit is not served by Maven Central): the
 * panel of extra actions under the chat input.
 */
public class InputMoreFragment extends Fragment {
}
