/*
 * Callbacks through which a caller shows or dismisses a progress dialog, reports errors, and
 * obtains the implementer's Android Context.
 */
package cyvovex.agphd.planting.presentation.view;

import android.content.Context;

public interface AddNewPetitionView {

    void showProgressDialog(String title, String message);
    void dismissDialog();
    void showErrorMessage(String message);

    Context getContext();
}
