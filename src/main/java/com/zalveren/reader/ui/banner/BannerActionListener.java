/*
 * Turns a tapped banner into a navigation request posted on the EventBus, choosing the target
 * screen from the banner's action type and forwarding its argument with "banner" as the source
 * where the event data takes one, then logs the click to analytics.
 */
package com.zalveren.reader.ui.banner;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import org.greenrobot.eventbus.EventBus;

public class BannerActionListener {

    public static void onClickBanner(Banner banner) {
        // A switch on a null String throws NullPointerException, so a missing type becomes "" and
        // matches no case; unknown types post nothing.
        switch (banner.action_type != null ? banner.action_type : "") {
            case "article":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData(banner.action_arg, "banner")));
                break;
            case "title":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, new GoToFragmentEvent.TitleData(banner.action_arg, "banner")));
                break;
            case "magazine":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData(banner.action_arg, "banner")));
                break;
            case "category":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY, banner.action_arg));
                break;
            case "external_link":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, banner.action_arg));
                break;
            case "search":
                // An empty search argument is sent as null rather than "".
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SEARCH, "".equals(banner.action_arg) ? null : banner.action_arg));
                break;

        }
        // Clicks with no type are not logged, but an unrecognised non-null type is still logged
        // even though no event was posted.
        if (banner.action_type == null) {
            return;
        }
        AmplitudeEventLogger.clickBannerLink(banner.action_type, banner.id);
    }
}
