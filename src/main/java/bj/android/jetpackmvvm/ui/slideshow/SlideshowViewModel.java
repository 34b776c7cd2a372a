/*
 * ViewModel that holds one fixed text for the slideshow screen and exposes it as read-only
 * LiveData.
 */
package bj.android.jetpackmvvm.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        // setValue is used because a ViewModel is normally created on the main thread.
        mText.setValue("This is slideshow fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
