/*
 * Maps a layout resource id to a binding object for one of 39 item layouts, and maps a layout tag
 * string back to that id. getLayoutId reads a tag such as "layout/list_item_menu_0" and returns
 * the matching R.layout id. getDataBinder takes an id and a view and calls the static bind method
 * of that layout's binding class. convertBrIdToString turns a small index into one of three names
 * kept in a lazily loaded table. The class holds no instance state, so one mapper can serve any
 * caller, and its methods can be called in any order.
 */
package android.databinding;

import android.view.View;

@SuppressWarnings("all")
class DataBinderMapper {
    /**
     * Compile-time constant 15, visible to the package. A static final int like this is copied
     * into every class that reads it, so changing it means recompiling those readers as well.
     */
    final static int TARGET_MIN_SDK = 15;
    /**
     * The constructor does nothing because the class has no fields to set up, so any two instances
     * behave the same.
     */
    public DataBinderMapper() {
    }
    /**
     * Nesting the table in its own static class means the JVM builds the array only on the first
     * read of sKeys, not when the mapper is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Each index is the integer that convertBrIdToString accepts. Index 0 is "_all", 1 is
         * "news" and 2 is "node", so the order of entries must stay fixed.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"news"
            ,"node"};
    }
    /**
     * Returns the binding for the given view, or null when layoutId matches none of the 39 cases.
     * Each case hands view and bindingComponent unchanged to one static bind call, and the result
     * is returned at once, so no case falls through to the next.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Switching on an int requires every R.layout value below to be a compile-time constant.
        // If two of the ids were equal, this switch would not compile.
        switch(layoutId) {
                // A new layout needs a case like this one, plus a matching tag case in
                // getLayoutId, or the tag lookup and this binding lookup will disagree.
                case com.ixsafen.dznews.R.layout.content_item_layout: {
                    return com.ixsafen.dznews.databinding.ContentItemLayoutBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.item_grid_live_operation: {
                    return com.ixsafen.dznews.databinding.ItemGridLiveOperationBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.item_list_cam: {
                    // This case and the next two take their ids from the same R.layout class as
                    // the others, but return binding classes from a different package.
                    return com.xinhuamm.xinhuasdk.databinding.ItemListCamBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.item_list_folder: {
                    return com.xinhuamm.xinhuasdk.databinding.ItemListFolderBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.item_list_image: {
                    return com.xinhuamm.xinhuasdk.databinding.ItemListImageBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.jiemu_menu_item: {
                    return com.ixsafen.dznews.databinding.JiemuMenuItemBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.learn_item_layout: {
                    return com.ixsafen.dznews.databinding.LearnItemLayoutBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.list_item_area_search: {
                    return com.ixsafen.dznews.databinding.ListItemAreaSearchBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.list_item_comment_layout: {
                    return com.ixsafen.dznews.databinding.ListItemCommentLayoutBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.list_item_menu: {
                    return com.ixsafen.dznews.databinding.ListItemMenuBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.list_item_message_layout: {
                    return com.ixsafen.dznews.databinding.ListItemMessageLayoutBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.list_item_news_collection: {
                    return com.ixsafen.dznews.databinding.ListItemNewsCollectionBinding.bind(view, bindingComponent);
                }
                // The layout name list_itme_jiemu must be used exactly as spelled, because it has
                // to match the resource and its binding class name.
                case com.ixsafen.dznews.R.layout.list_itme_jiemu: {
                    return com.ixsafen.dznews.databinding.ListItmeJiemuBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.my_comment_list_item_layout: {
                    return com.ixsafen.dznews.databinding.MyCommentListItemLayoutBinding.bind(view, bindingComponent);
                }
                // The t_listitem cases that follow work like every other case: one id leads to one
                // bind call on the binding class named after that layout.
                case com.ixsafen.dznews.R.layout.t_listitem_basenews_detail: {
                    return com.ixsafen.dznews.databinding.TListitemBasenewsDetailBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_basenews_dragon: {
                    return com.ixsafen.dznews.databinding.TListitemBasenewsDragonBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_basenews_horse: {
                    return com.ixsafen.dznews.databinding.TListitemBasenewsHorseBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_basenews_ox: {
                    return com.ixsafen.dznews.databinding.TListitemBasenewsOxBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_basenews_rabbit: {
                    return com.ixsafen.dznews.databinding.TListitemBasenewsRabbitBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_basenews_rat: {
                    return com.ixsafen.dznews.databinding.TListitemBasenewsRatBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_basenews_snake: {
                    return com.ixsafen.dznews.databinding.TListitemBasenewsSnakeBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_block_recommend: {
                    return com.ixsafen.dznews.databinding.TListitemBlockRecommendBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_block_title: {
                    return com.ixsafen.dznews.databinding.TListitemBlockTitleBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_double: {
                    return com.ixsafen.dznews.databinding.TListitemDoubleBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_imagenews_ox: {
                    return com.ixsafen.dznews.databinding.TListitemImagenewsOxBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_imagenews_rat: {
                    return com.ixsafen.dznews.databinding.TListitemImagenewsRatBinding.bind(view, bindingComponent);
                }
                // The name t_listitem_imagenews_tiget must keep its spelling here and in the tag
                // string "layout/t_listitem_imagenews_tiget_0" that getLayoutId checks.
                case com.ixsafen.dznews.R.layout.t_listitem_imagenews_tiget: {
                    return com.ixsafen.dznews.databinding.TListitemImagenewsTigetBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_newslive_rat: {
                    return com.ixsafen.dznews.databinding.TListitemNewsliveRatBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_poke_item: {
                    return com.ixsafen.dznews.databinding.TListitemPokeItemBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_textnews_ox: {
                    return com.ixsafen.dznews.databinding.TListitemTextnewsOxBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_textnews_rat: {
                    return com.ixsafen.dznews.databinding.TListitemTextnewsRatBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_topic_loadmore: {
                    return com.ixsafen.dznews.databinding.TListitemTopicLoadmoreBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_video_single: {
                    return com.ixsafen.dznews.databinding.TListitemVideoSingleBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_videodetail_item: {
                    return com.ixsafen.dznews.databinding.TListitemVideodetailItemBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_videodouble: {
                    return com.ixsafen.dznews.databinding.TListitemVideodoubleBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_videonews_ox: {
                    return com.ixsafen.dznews.databinding.TListitemVideonewsOxBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_videonews_rat: {
                    return com.ixsafen.dznews.databinding.TListitemVideonewsRatBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.t_listitem_weixin_title: {
                    return com.ixsafen.dznews.databinding.TListitemWeixinTitleBinding.bind(view, bindingComponent);
                }
                case com.ixsafen.dznews.R.layout.tab_editor_item_layout: {
                    return com.ixsafen.dznews.databinding.TabEditorItemLayoutBinding.bind(view, bindingComponent);
                }
        }
        // Reached only when no case matched, so callers must handle a null result for any id
        // outside the 39 handled here.
        return null;
    }
    /**
     * Returns null for every input, whatever views and layoutId contain, so none of these layouts
     * can be bound from an array of views through this mapper.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Turns a tag string into a layout id, returning 0 when the tag is null or matches no known
     * layout. Every tag this method recognizes has the form "layout/<name>_0".
     */
    int getLayoutId(String tag) {
        // Checking for null first avoids calling hashCode on null. Null gets the same 0 as an
        // unknown tag, so callers need only one not-found test.
        if (tag == null) {
            return 0;
        }
        // Switching on the hash first lets each lookup make at most one string comparison, instead
        // of testing the tag against all 39 names in turn.
        final int code = tag.hashCode();
        switch(code) {
            // Each case label is the String.hashCode of the exact string compared inside it. A new
            // tag needs its own hashCode as the label; if two tags ever shared a hash, both equals
            // checks would have to go under that one label.
            case -1748321751: {
                // Equal hashes do not mean equal strings, so equals confirms the match. A
                // different tag with the same hash fails here and reaches the break.
                if(tag.equals("layout/t_listitem_imagenews_ox_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_imagenews_ox;
                }
                // A hash match that fails the string check leaves the switch and ends at the final
                // return 0, not at the next case.
                break;
            }
            case -1646459909: {
                if(tag.equals("layout/list_item_area_search_0")) {
                    return com.ixsafen.dznews.R.layout.list_item_area_search;
                }
                break;
            }
            case -1625415179: {
                if(tag.equals("layout/t_listitem_videodetail_item_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_videodetail_item;
                }
                break;
            }
            case -1524185823: {
                if(tag.equals("layout/t_listitem_basenews_dragon_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_basenews_dragon;
                }
                break;
            }
            case -1418959456: {
                if(tag.equals("layout/t_listitem_double_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_double;
                }
                break;
            }
            case -1313711745: {
                if(tag.equals("layout/list_itme_jiemu_0")) {
                    return com.ixsafen.dznews.R.layout.list_itme_jiemu;
                }
                break;
            }
            case -1309606625: {
                if(tag.equals("layout/t_listitem_videodouble_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_videodouble;
                }
                break;
            }
            case -1065062933: {
                if(tag.equals("layout/list_item_news_collection_0")) {
                    return com.ixsafen.dznews.R.layout.list_item_news_collection;
                }
                break;
            }
            case -1062186979: {
                if(tag.equals("layout/t_listitem_block_recommend_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_block_recommend;
                }
                break;
            }
            case -835988727: {
                if(tag.equals("layout/t_listitem_videonews_ox_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_videonews_ox;
                }
                break;
            }
            case -796474980: {
                if(tag.equals("layout/content_item_layout_0")) {
                    return com.ixsafen.dznews.R.layout.content_item_layout;
                }
                break;
            }
            case -791278048: {
                if(tag.equals("layout/list_item_menu_0")) {
                    return com.ixsafen.dznews.R.layout.list_item_menu;
                }
                break;
            }
            case -787265031: {
                if(tag.equals("layout/item_list_folder_0")) {
                    return com.ixsafen.dznews.R.layout.item_list_folder;
                }
                break;
            }
            // Same pattern: the label must stay in step with the string below it. Editing only the
            // string, for example a renamed layout, would make the hash never match, and the tag
            // would return 0.
            case -778499736: {
                if(tag.equals("layout/t_listitem_basenews_rabbit_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_basenews_rabbit;
                }
                break;
            }
            case -769993995: {
                if(tag.equals("layout/t_listitem_textnews_rat_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_textnews_rat;
                }
                break;
            }
            case -540449509: {
                if(tag.equals("layout/t_listitem_video_single_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_video_single;
                }
                break;
            }
            case -143739705: {
                if(tag.equals("layout/t_listitem_videonews_rat_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_videonews_rat;
                }
                break;
            }
            case -98509658: {
                if(tag.equals("layout/item_list_cam_0")) {
                    return com.ixsafen.dznews.R.layout.item_list_cam;
                }
                break;
            }
            case 46796279: {
                if(tag.equals("layout/t_listitem_basenews_ox_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_basenews_ox;
                }
                break;
            }
            case 106442868: {
                if(tag.equals("layout/t_listitem_newslive_rat_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_newslive_rat;
                }
                break;
            }
            case 233779811: {
                if(tag.equals("layout/list_item_message_layout_0")) {
                    return com.ixsafen.dznews.R.layout.list_item_message_layout;
                }
                break;
            }
            case 361400287: {
                if(tag.equals("layout/t_listitem_basenews_detail_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_basenews_detail;
                }
                break;
            }
            case 382965905: {
                if(tag.equals("layout/t_listitem_basenews_horse_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_basenews_horse;
                }
                break;
            }
            // This tag matches only the first layout, because it is the only one ending in _0; a
            // tag ending in another suffix gets no match and returns 0.
            case 528635492: {
                if(tag.equals("layout/tab_editor_item_layout_0")) {
                    return com.ixsafen.dznews.R.layout.tab_editor_item_layout;
                }
                break;
            }
            case 529282843: {
                if(tag.equals("layout/t_listitem_textnews_ox_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_textnews_ox;
                }
                break;
            }
            case 537309955: {
                if(tag.equals("layout/t_listitem_imagenews_tiget_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_imagenews_tiget;
                }
                break;
            }
            case 1083523769: {
                if(tag.equals("layout/t_listitem_block_title_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_block_title;
                }
                break;
            }
            case 1184313778: {
                if(tag.equals("layout/item_list_image_0")) {
                    return com.ixsafen.dznews.R.layout.item_list_image;
                }
                break;
            }
            case 1206180762: {
                if(tag.equals("layout/t_listitem_topic_loadmore_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_topic_loadmore;
                }
                break;
            }
            case 1372745482: {
                if(tag.equals("layout/t_listitem_weixin_title_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_weixin_title;
                }
                break;
            }
            case 1438698926: {
                if(tag.equals("layout/jiemu_menu_item_0")) {
                    return com.ixsafen.dznews.R.layout.jiemu_menu_item;
                }
                break;
            }
            case 1452791705: {
                if(tag.equals("layout/t_listitem_basenews_rat_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_basenews_rat;
                }
                break;
            }
            case 1475261012: {
                if(tag.equals("layout/my_comment_list_item_layout_0")) {
                    return com.ixsafen.dznews.R.layout.my_comment_list_item_layout;
                }
                break;
            }
            case 1511004468: {
                if(tag.equals("layout/t_listitem_basenews_snake_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_basenews_snake;
                }
                break;
            }
            case 1608443659: {
                if(tag.equals("layout/list_item_comment_layout_0")) {
                    return com.ixsafen.dznews.R.layout.list_item_comment_layout;
                }
                break;
            }
            case 1638707623: {
                if(tag.equals("layout/t_listitem_imagenews_rat_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_imagenews_rat;
                }
                break;
            }
            case 1666156087: {
                if(tag.equals("layout/item_grid_live_operation_0")) {
                    return com.ixsafen.dznews.R.layout.item_grid_live_operation;
                }
                break;
            }
            case 1776244455: {
                if(tag.equals("layout/learn_item_layout_0")) {
                    return com.ixsafen.dznews.R.layout.learn_item_layout;
                }
                break;
            }
            // Last of the 39 hash cases, in ascending order of hash value. The order has no effect
            // on the result, since switch labels are matched by value.
            case 2069484108: {
                if(tag.equals("layout/t_listitem_poke_item_0")) {
                    return com.ixsafen.dznews.R.layout.t_listitem_poke_item;
                }
                break;
            }
        }
        // Zero is the shared not-found value for a null tag, an unknown hash or a hash match that
        // failed the equals check.
        return 0;
    }
    /**
     * Returns the name stored at localId, or null when the index is out of range. For example, 1
     * gives "news", while 3 or -1 gives null.
     */
    String convertBrIdToString(int localId) {
        // Both bounds are checked, so a negative index or one at or past the table length of 3
        // returns null instead of throwing ArrayIndexOutOfBoundsException.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        return null;
    }
}
