/*
 * Picks a provider for each row of a book city page from the row's module style, and lets the tab
 * row reach the page's child fragment manager. The constructor registers one provider per row
 * type, and getItemType maps each row to one of those types, falling back to the blank row.
 * setFragment must be called before any tab row is bound, because getFragmentManager reads the
 * page it stores.
 */
package com.velbenor.booknovel.ui.adapter.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;
import com.velbenor.booknovel.mvp.model.entity.ModuleBean;
import com.velbenor.booknovel.ui.adapter.provider.BannerProvider;
import com.velbenor.booknovel.ui.adapter.provider.BlankProvider;
import com.velbenor.booknovel.ui.adapter.provider.BookGridProvider;
import com.velbenor.booknovel.ui.adapter.provider.BookListProvider;
import com.velbenor.booknovel.ui.adapter.provider.EntranceProvider;
import com.velbenor.booknovel.ui.adapter.provider.FeaturedBookProvider;
import com.velbenor.booknovel.ui.adapter.provider.TabProvider;

import java.util.List;

/**
 * The rows of a book city page. A row's type is its module's style: -1 entrance, 1 grid, 2 list,
 * 3 banner, 4 featured, 6 tab pager; any other style (or none) shows as the blank row, -2.
 */
public class HomeMultiAdapter extends BaseProviderMultiAdapter<BodyBean> {

    /**
     * The page whose child fragment manager hosts the tab row's pages.
     */
    private Fragment fragment;

    public HomeMultiAdapter() {
        // Registration order does not choose a row's provider; getItemType does, by asking for the
        // provider registered under each type.
        addItemProvider(new BlankProvider());
        addItemProvider(new EntranceProvider());
        addItemProvider(new BookGridProvider());
        addItemProvider(new BookListProvider());
        addItemProvider(new BannerProvider());
        addItemProvider(new FeaturedBookProvider());
        addItemProvider(new TabProvider());
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentManager getFragmentManager() {
        // Fails if setFragment was never called, since fragment is still null.
        return fragment.getChildFragmentManager();
    }

    @Override
    protected int getItemType(List<? extends BodyBean> data, int position) {
        ModuleBean module = data.get(position).getModule();
        try {
            // A null module passes null to parseInt, which throws NumberFormatException, so a
            // missing style lands in the catch just as non-numeric text does.
            int type = Integer.parseInt(module != null ? module.getStyle() : null);
            // A numeric style with no registered provider, such as 5, also becomes the blank row.
            if (getItemProvider(type) != null) {
                return type;
            }
        } catch (NumberFormatException e) {
            // no style, or not a number: the blank row
        }
        // Reached for a missing, non-numeric or unknown style: null, "abc" and "5" all give -2.
        return -2;
    }
}
