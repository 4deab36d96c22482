/*
 * Shows a list of Uz_Base_Data_Internet items in a vertical RecyclerView. getInstance stores the
 * list in the argument bundle under "DATA". onCreateView reads that list back and hands it to
 * Uz_Recycler_View_Adapter_Internet, so instances should be made through getInstance rather than
 * the bare constructor.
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

import uz.mnsh.uzmobiuz.Adapter.Uz_Recycler_View_Adapter_Internet;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.models.Uz_Base_Data_Internet;

public class Uz_List_Fragment_Internet extends Fragment implements Serializable{

    ArrayList<Uz_Base_Data_Internet> data;
    Uz_Recycler_View_Adapter_Internet adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.uz_fragment_list_internet, container, false );
        RecyclerView recyclerView = view.findViewById(R.id.list);
        // The unchecked cast relies on getInstance having stored an ArrayList of this type.
        // getArguments() returns null for a fragment created without arguments.
        data = (ArrayList<Uz_Base_Data_Internet>) getArguments().getSerializable("DATA");
        recyclerView.setAdapter(adapter = new Uz_Recycler_View_Adapter_Internet(data));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * Passing the list through setArguments keeps it when the system recreates the fragment with
     * its no-argument constructor, where constructor parameters would be lost.
     */
    public static Uz_List_Fragment_Internet getInstance(ArrayList<Uz_Base_Data_Internet> data){
        Uz_List_Fragment_Internet fragment = new Uz_List_Fragment_Internet();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        fragment.setArguments(bundle);
        return fragment;
    }

}
