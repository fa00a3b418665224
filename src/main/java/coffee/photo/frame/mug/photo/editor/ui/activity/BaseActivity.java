/*
 * Base activity that subclasses extend to get a full-screen window with no title bar, plus a few
 * fragment helpers. All fragment work goes through operatorTransaction. addFragment, popFragment
 * and removeFragment only preset its Transaction and BackStack arguments. Fragments handled there
 * are tagged with their class's simple name, so getFragment lookups must use generateTag on the
 * same class. Dialogs shown through showDialog use a different tag.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import coffee.mady.networklibs.core.ApiService;
import coffee.mady.networklibs.core.network.RestClient;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.ViewUtils;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    // FRAGMENT

    public void addFragment(int resId, Fragment fragment, BackStack stack) {
        // Always performs a REPLACE, so any fragment already in container resId is removed first.
        operatorTransaction(resId, fragment, Transaction.REPLACE, stack);
    }

    public void addFragmentToRootContent(Fragment fragment, BackStack stack) {
        // android.R.id.content is the activity's root content container, so the fragment is placed
        // at the top level of the screen.
        addFragment(android.R.id.content, fragment, stack);
    }

    public String generateTag(Class<? extends Fragment> clazz) {
        // Two instances of the same fragment class get the same tag, so getFragment and the
        // back-stack pop cannot tell them apart.
        return clazz.getSimpleName();
    }

    public Fragment getFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public String getLocale() {
        return Locale.getDefault().getLanguage();
    }

    public ApiService getWebService() {
        return RestClient.getInstance().getService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set. This holds because
        // subclasses call super.onCreate before their own setContentView.
        super.onCreate(savedInstanceState);

        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        SCREEN.init(this);
    }

    @Override
    protected void onDestroy() {
        ViewUtils.clearActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * resId is read only by ADD and REPLACE; REMOVE and the pop ignore it, which is why
     * popFragment and removeFragment pass 0. Under POP_BACK_STACK the transaction argument is
     * never read. Transaction.NONE under the other modes commits a transaction with no operation.
     */
    public void operatorTransaction(int resId, Fragment fragment, Transaction transaction, BackStack stack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = generateTag(fragment.getClass());
        if (stack == BackStack.POP_BACK_STACK) {
            // POP_BACK_STACK_INCLUSIVE pops the entry with this tag together with the entries
            // above it. If no entry has the tag, nothing is popped. executePendingTransactions
            // makes the pop finish before this method returns.
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.executePendingTransactions();
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            switch (transaction) {
                case ADD:
                    fragmentTransaction.add(resId, fragment, tag);
                    break;
                case REPLACE:
                    fragmentTransaction.replace(resId, fragment, tag);
                    break;
                case REMOVE:
                    fragmentTransaction.remove(fragment);
                    break;
            }
            // The back-stack entry is named with the same tag, which is what popBackStack looks up
            // later.
            if (stack == BackStack.ADD_TO_BACK_STACK) {
                fragmentTransaction.addToBackStack(tag);
            }
            // The commit goes through even after the activity has saved its state, at the cost
            // that the change can be lost if the activity is recreated. It is applied
            // asynchronously.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void popFragment(Fragment fragment) {
        // Pops by the fragment's class tag, so it has an effect only if a fragment of that class
        // was committed with ADD_TO_BACK_STACK.
        operatorTransaction(0, fragment, Transaction.NONE, BackStack.POP_BACK_STACK);
    }

    public void removeFragment(Fragment fragment) {
        operatorTransaction(0, fragment, Transaction.REMOVE, BackStack.NONE);
    }

    public void showDialog(DialogFragment dialogFragment) {
        if (dialogFragment != null) {
            // The tag is the canonical name, not generateTag's simple name, so
            // getFragment(generateTag(...)) does not find dialogs shown here.
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getCanonicalName());
        }
    }

    // ========================== inner enums ==========================

    public enum BackStack {
        /**
         * NONE commits without a back-stack entry, ADD_TO_BACK_STACK records an entry named by the
         * tag, and POP_BACK_STACK pops instead of committing.
         */
        NONE,
        ADD_TO_BACK_STACK,
        POP_BACK_STACK
    }

    public enum Transaction {
        NONE,
        ADD,
        REPLACE,
        REMOVE
    }
}
