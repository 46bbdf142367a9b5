package discover;

import com.jalmezo.chat.recommend.DiscoverCardFragmentNew;
import com.jalmezo.chat.recommend.adapter.CardNewAdapter;

/** The discover card page as its cards' listener: the adapter reaches the page's list and view model through it. */
public class RecommendPresenter implements CardNewAdapter.CardListener {
    public final DiscoverCardFragmentNew fragment;

    public RecommendPresenter(DiscoverCardFragmentNew fragment) {
        this.fragment = fragment;
    }
}
