/*
 * Maps a page module's numeric style to a view builder and returns the view that builder creates
 * for the module. It falls back to an empty View when the module is null or its style has no
 * builder. One lazily created instance holds the map, so every caller shares the same builder
 * objects.
 */
package com.alvatia.bundle_category;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_category.model.CategoryPageMoudle;
import com.alvatia.bundle_category.view.parts.CagtegoryBaseMoudleView;
import com.alvatia.bundle_category.view.parts.GridMoudleView;
import com.alvatia.bundle_category.view.parts.MarqueeListMoudleView;
import com.alvatia.bundle_category.view.parts.TwoServiceMoudleView;

import java.util.HashMap;

public class CategoryMoudleManager {
    /**
     * Keys are the decimal text of a module's style, so they must match what String.valueOf
     * produces from that field.
     */
    private static final String SERVICE_VET = "18";
    private static final String SERVICE_HOR = "19";

    private static final String SHOP_HOR = "20";
    private static final String SHOP_GRI = "21";

    private static CategoryMoudleManager instance;

    /**
     * Filled once in the constructor and only read afterwards; styles 19 and 20 get separate
     * MarqueeListMoudleView instances.
     */
    private HashMap<String, CagtegoryBaseMoudleView> moudleViewMap;

    private CategoryMoudleManager(){
        moudleViewMap = new HashMap<>();
        moudleViewMap.put(SERVICE_VET, new TwoServiceMoudleView());
        moudleViewMap.put(SERVICE_HOR, new MarqueeListMoudleView());
        moudleViewMap.put(SHOP_HOR, new MarqueeListMoudleView());
        moudleViewMap.put(SHOP_GRI, new GridMoudleView());
    }

    public static synchronized CategoryMoudleManager getInstance(){
        if(instance == null)
           instance = new CategoryMoudleManager();
        return instance;
    }

    public View getCagtegoryMoudleView(Context context, CategoryPageMoudle categoryM){
        View moudleView = null;
        if(categoryM == null){
            moudleView = new View(context);
        }else{
            // The style is turned into text for the lookup; for example a style of 21 becomes "21"
            // and selects the GridMoudleView.
            CagtegoryBaseMoudleView cagtegoryBaseMoudleView = moudleViewMap.get(String.valueOf(categoryM.style));
            if(cagtegoryBaseMoudleView != null){
                moudleView = cagtegoryBaseMoudleView.createView(context, categoryM);
            }else{
                // An unknown style yields a blank View rather than null, so the caller can always
                // add the result to a layout.
                moudleView = new View(context);
            }
        }
        return moudleView;
    }
}
