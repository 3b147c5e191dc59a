/*
 * Shows a list view whose adapter this class keeps, and fills it from the stored bookmarks when
 * the view is made. refresh rebuilds the rows on demand and needs onCreateView to have run first,
 * since it uses that adapter.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Map;
import java.util.TreeMap;

/**
 * Lists the bookmarks saved in the SharedPreferences "bookmarks", each a title with its address,
 * in the order of their titles.
 */
public class BookmarkFragment extends BaseFragment {
	public ArrayAdapter<String> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(getActivity());
		adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		refresh();
		return list;
	}

	/**
	 * Reads the bookmarks again and shows what it read.
	 */
	public void refresh() {
		// Emptied first so that repeated refreshes replace the rows instead of appending
		// duplicates.
		adapter.clear();
		Map<String, ?> bookmarks = getActivity().getSharedPreferences("bookmarks", Context.MODE_PRIVATE).getAll();
		// The TreeMap sorts titles by String order, so "Zoo" comes before "apple". Each row is the
		// title, a newline and the text of the stored value.
		for (Map.Entry<String, ?> bookmark : new TreeMap<>(bookmarks).entrySet())
			adapter.add(bookmark.getKey() + "\n" + bookmark.getValue());
	}
}
