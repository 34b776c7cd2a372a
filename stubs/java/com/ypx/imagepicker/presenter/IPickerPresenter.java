// Stand-in for YImagePicker's com.ypx.imagepicker.presenter.IPickerPresenter (not served here). The
// real library asks it to draw the picker's own gallery UI; this stand-in picks through the system
// picker, so the presenter only marks the caller's choice of UI.
package com.ypx.imagepicker.presenter;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
}
