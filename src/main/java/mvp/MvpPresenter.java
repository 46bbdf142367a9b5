package mvp;

/**
 * A presenter with its model, bound to one view between attachView and detachView.
 */
public abstract class MvpPresenter<M, V extends MvpView> {

    public M model;
    private V view;

    public abstract M createModel();

    public void attachView(V view) {
        this.view = view;
        if (model == null) model = createModel();
    }

    public void detachView() {
        view = null;
        onDestroy();
    }

    /** The attached view; calling this after detachView is an error. */
    public V requireView() {
        if (view == null) throw new IllegalStateException("view is not attached");
        return view;
    }

    public void onDestroy() {
    }
}
