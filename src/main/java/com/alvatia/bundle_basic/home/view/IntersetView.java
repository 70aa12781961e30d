/*
 * Builds one interest group as a vertical column: a header image, then horizontal rows of
 * checkable category buttons filled from the given categories in order. The group's position picks
 * the header image, button drawable and text color from three parallel five-entry arrays, so it
 * must lie in 0–4. A button starts checked when its category id appears in the activity's static
 * checked list. Clicks report each removal or addition to the hosting activity.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.bundle_basic.home.InterestSelectActivity;
import com.alvatia.bundle_basic.home.InterestSelectActivity.ItemUIData;
import com.alvatia.bundle_basic.user.model.UserFavCategory.FavCategory;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class IntersetView extends LinearLayout {

    /**
     * The three arrays are all indexed by the group position, so they must keep the same length
     * and order.
     */
    private static final int[] mButtonIcons = {R.drawable.interest_button_selector_one,
        R.drawable.interest_button_selector_two,
        R.drawable.interest_button_selector_three,
        R.drawable.interest_button_selector_four,
        R.drawable.interest_button_selector_five
    };
    private static final int[] mButtonTextColors = {R.color.interest_item_one_text_colors,
        R.color.interest_item_two_text_colors,
        R.color.interest_item_three_text_colors,
        R.color.interest_item_four_text_colors,
        R.color.interest_item_five_text_colors,};
    private static final int[] mHeadViewIcon = {R.drawable.interest_one,
        R.drawable.interest_two,
        R.drawable.interest_three,
        R.drawable.interest_four,
        R.drawable.interest_five
    };
    private Context mContext;
    private int mCurrentPosition;
    private ColorStateList mTextColor;
    /**
     * The constructor copies the caller's categories in, so the row sublists read from this view's
     * own list.
     */
    private ArrayList<FavCategory> mDataChild=new ArrayList<>(0);
    private InterestSelectActivity mSelfActivity;
    ItemUIData mItemData;

    public IntersetView( Context context, int position, ArrayList<FavCategory> child, ItemUIData data) {

        super( context );
        mContext = context;
        mItemData=data;
        // The context must be an InterestSelectActivity; any other context makes this cast throw
        // ClassCastException.
        mSelfActivity=(InterestSelectActivity)mContext;
        mCurrentPosition = position;
        mTextColor = context.getResources().getColorStateList( mButtonTextColors[position] );
        mDataChild.addAll(child);

        initView( context );

    }

    private void initView( Context context ) {

        setOrientation( VERTICAL );
        setGravity( Gravity.CENTER_HORIZONTAL );
        setDividerDrawable( context.getResources().getDrawable( R.drawable.spacer_medium ) );
        setShowDividers( SHOW_DIVIDER_MIDDLE );

        int headTopPadding = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 10,
            context.getResources().getDisplayMetrics() );

        ImageView headView = new ImageView( context );
        headView.setPadding( 0, headTopPadding / 2, 0, headTopPadding );
        headView.setImageResource( mHeadViewIcon[mCurrentPosition] );
        addView( headView );

        // Example: at position 0 with 7 categories the rows hold 3, 2, 2; at position 1 they hold
        // 2, 3, 2. An empty category list leaves only the header.
        int startPosition=0;
        int itemCount = mDataChild.size();
        int mRowCount = 2;
        int maxRowCount = 0;
        int lineIndex=0;

        // rows alternate between two item counts, swapped on odd positions
        if(mCurrentPosition%2==0){
            mRowCount=3;
            maxRowCount=2;
        }else{
            mRowCount=2;
            maxRowCount=3;
        }

        while( itemCount>0 ) {
            LinearLayout itemLayout = new LinearLayout( context );
            itemLayout.setOrientation( HORIZONTAL );
            itemLayout.setGravity( Gravity.CENTER );
            itemLayout.setDividerDrawable( context.getResources().getDrawable( R.drawable.spacer_medium ) );
            itemLayout.setShowDividers( SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END );

            if(lineIndex%2==0){

                // A row takes its full count or whatever remains, so the sublist end never passes
                // the list size and the loop stops exactly at zero.
                int length=itemCount>=mRowCount?mRowCount:itemCount;
                // This is a view over mDataChild. The start offset only advances, so each category
                // lands in exactly one row.
                List<FavCategory> items=mDataChild.subList(startPosition,startPosition+length);
                startPosition+=length;
                itemCount-=length;

                addItemView(itemLayout,items);

            }else{

                int length=itemCount>=maxRowCount?maxRowCount:itemCount;
                List<FavCategory> items=mDataChild.subList(startPosition,startPosition+length);
                startPosition+=length;
                itemCount-=length;

                addItemView(itemLayout,items);
            }

            lineIndex++;

            addView( itemLayout );

        }

    }

    public void addItemView(LinearLayout itemLayout,List<FavCategory> items){

        for(int i=0;i<items.size();i++){

            final CheckBox checkView = new CheckBox( mContext );
            checkView.setGravity( Gravity.CENTER );
            // The same selector serves as both the button drawable and the background.
            checkView.setButtonDrawable( mButtonIcons[mCurrentPosition] );
            checkView.setBackgroundResource( mButtonIcons[mCurrentPosition] );

            if( mTextColor != null ) {
                checkView.setTextColor( mTextColor );
            }

            // Left padding is reused on the right and top padding on the bottom, so the text sits
            // centered inside the background.
            checkView.setPadding( mItemData.leftPadding,mItemData.topPadding,mItemData.leftPadding,mItemData.topPadding );
            checkView.setTextSize( TypedValue.COMPLEX_UNIT_PX, mItemData.textSize );
            checkView.setMaxLines( 6 );
            checkView.setLines( 1 );

            checkView.setText(items.get( i ).getCategoryName());
            // The tag carries the category so the click handler can pass it to the activity
            // without capturing the loop index.
            checkView.setTag(items.get( i ));
            // Matching is by category id rather than object identity, so categories from
            // separately built lists still count as checked.
            for(FavCategory mChild:InterestSelectActivity.mCheckData){
                if(mChild.getCategotyId().equals(items.get(i).getCategotyId())){
                    checkView.setSelected( true );
                    checkView.setChecked(true);
                }
            }

            checkView.setOnClickListener( new OnClickListener() {

                @Override
                public void onClick( View v ) {

                    // The selected flag is set together with the checked state and is what this
                    // handler reads to decide whether a click unchecks or checks.
                    if( v.isSelected() ) {
                        checkView.setChecked( false );
                        checkView.setSelected( false );
                        mSelfActivity.removeChildId((FavCategory) v.getTag());
                    } else {
                        // Once 15 or more categories are in the shared checked list, the button is
                        // kept unchecked instead of being turned on.
                        if(InterestSelectActivity.mCheckData.size()>=15){
                            checkView.setChecked( false );
                            checkView.setSelected( false );
                        }else{
                            checkView.setChecked( true );
                            checkView.setSelected( true );
                        }
                        mSelfActivity.addChildId((FavCategory) v.getTag());
                    }
                }
            } );
            // Buttons go in list order, and the layout's dividers add spacing before, between and
            // after them.
            itemLayout.addView( checkView );
        }

    }

}
