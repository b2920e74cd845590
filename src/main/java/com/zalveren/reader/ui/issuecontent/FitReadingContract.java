/*
 * Defines the three roles of the reading screen: a View that switches between loading, error,
 * preview and content states, an ActionListener that loads items and builds speech blocks, and a
 * ParentActionListener that reacts when the next-article item is clicked.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.tts.TTSTextBlock;

import java.util.List;

public interface FitReadingContract {
    interface View {
        void showFitReading(List<BaseDataItem> baseDataItems);

        void notifyDataSetChanged();

        void showPreview();

        void showProgress();

        void hideProgress();

        void showErrorView();

        void showTitle(String title);

        void showSubTitle(String subTitle);
    }

    interface ActionListener {
        void getFitReadingDataItem();

        List<TTSTextBlock> getTTSTextBlock();
    }

    interface ParentActionListener {
        void onClickNextArticle();
    }
}
