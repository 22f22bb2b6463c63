/*
 * Base adapter for the tag flow layout. Subclasses build one view per item in getView, while this
 * class holds the data list and reports its size and items. notifyDataChanged is forwarded to the
 * single listener that the layout registers through setOnDataChangedListener. onSelected,
 * onUnselected and isEnabled are hooks for subclasses: by default the first two only log, and
 * isEnabled returns false.
 */
package com.mall.lanchengbang.widget;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T>
{
    
    public List<T> data;
    
    private OnDataChangedListener listener;

    @Deprecated
    private HashSet<Integer> selectedPositions = new HashSet<>();

    @Deprecated
    HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }
    
    public void setData(List<T> data)
    {
        this.data = data;
        notifyDataChanged();
    }
    
    public TagAdapter(List<T> datas)
    {
        data = datas;
    }
    
    public abstract View getView(FlowLayout parent, int position, T t);
    
    public void onSelected(int position, View view)
    {
        Log.d("zhy", "onSelected " + position);
    }
    

    
    public void onUnselected(int position, View view)
    {
        Log.d("zhy", "unSelected " + position);
    }
    

    public boolean isEnabled(int position,T item)
    {
        return false;
    }

    
    public int getCount()
    {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }
    
    public T getItem(int pos)
    {
        return data.get(pos);
    }
    
    public void notifyDataChanged()
    {
        if (listener != null)
        {
            listener.onDataChanged();
        }
    }
    
    void setOnDataChangedListener(OnDataChangedListener listener)
    {
        this.listener = listener;
    }
    
    interface OnDataChangedListener
    {
        void onDataChanged();
    }
}
