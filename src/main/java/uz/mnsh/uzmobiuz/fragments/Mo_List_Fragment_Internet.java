/*
 * Shows a list of Mo_Base_Data_Internet items in a vertical RecyclerView, with the list carried in
 * the fragment arguments. getInstance stores the list under the key "DATA", and onCreateView reads
 * it back under the same key and hands it to the adapter, so the two keys must stay equal.
 */
package uz.mnsh.uzmobiuz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import uz.mnsh.uzmobiuz.Adapter.Mo_Recycler_View_Adapter_Internet;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.models.Mo_Base_Data_Internet;

public class Mo_List_Fragment_Internet extends Fragment implements Serializable {
    Mo_Recycler_View_Adapter_Internet adapter;
    ArrayList<Mo_Base_Data_Internet> data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mo_fragment_list_internet,container,false);
        RecyclerView recyclerView = v.findViewById(R.id.list);
        // This needs arguments set by getInstance. A fragment built with the plain constructor has
        // null arguments and throws here, and the cast is unchecked.
        data = (ArrayList<Mo_Base_Data_Internet>) getArguments().getSerializable("DATA");
        adapter = new Mo_Recycler_View_Adapter_Internet(data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return v;
    }

    public static Mo_List_Fragment_Internet getInstance(ArrayList<Mo_Base_Data_Internet> data) {
        Mo_List_Fragment_Internet fragment = new Mo_List_Fragment_Internet();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        fragment.setArguments(bundle);
        return fragment;
    }
}
