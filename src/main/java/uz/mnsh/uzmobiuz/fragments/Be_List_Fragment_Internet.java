/*
 * Fragment that shows a list of Be_Base_Data_Internet items in a vertical RecyclerView.
 * getInstance stores the list in the arguments Bundle under the key DATA. onCreateView reads it
 * back, hands it to Be_Recycler_View_Adapter_Internet and attaches a LinearLayoutManager.
 */
package uz.mnsh.uzmobiuz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import uz.mnsh.uzmobiuz.Adapter.Be_Recycler_View_Adapter_Internet;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.models.Be_Base_Data_Internet;

public class Be_List_Fragment_Internet extends Fragment implements Serializable {
    Be_Recycler_View_Adapter_Internet adapter;
    ArrayList<Be_Base_Data_Internet> data;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.be_fragment_list_internet, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.list);

        // Arguments exist only when the fragment was built by getInstance; otherwise getArguments
        // returns null and the next line throws.
        Bundle bundle = getArguments();
        data = (ArrayList<Be_Base_Data_Internet>) bundle.getSerializable("DATA");

        adapter = new Be_Recycler_View_Adapter_Internet(data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    public static Be_List_Fragment_Internet getInstance(ArrayList<Be_Base_Data_Internet> list) {
        Be_List_Fragment_Internet fragment = new Be_List_Fragment_Internet();
        Bundle bundle = new Bundle();
        // Keeping the list in the arguments lets the system restore it when it recreates the
        // fragment, which a constructor parameter would not.
        bundle.putSerializable("DATA", list);
        fragment.setArguments(bundle);
        return fragment;
    }
}
