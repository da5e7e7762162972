package app.mainmenu.common;

import androidx.fragment.app.Fragment;

/** A screen of the app. It leaves the back press to the activity unless it overrides this. */
public class BaseFragment extends Fragment implements OnBackPressedHandler {

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
