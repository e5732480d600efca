/*
 * Fills a LazyColumn from the schedule held in itemsState. It adds a header when the sets list is
 * non-empty, a toggle when enabled, and a line for a non-null subtitle. It then adds a fixed
 * heading, an empty-list hint when there are neither sets nor a subtitle, and finally one row per
 * set. itemsState is read anew at each step, so each step uses the value current at that read.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsSectionContent implements Function1 {
   public final boolean enabled;
   public final MutableState itemsState;
   public final MultiActionHandler host;
   public final HomeViewModel options;
   public final Context context;
   public final State titleState;
   public final MutableState subtitleState;
   public final Function1 content;

   public SettingsSectionContent(boolean enabled, MutableState itemsState, MultiActionHandler host, HomeViewModel options, Context context, State titleState, MutableState subtitleState, Function1 content) {
      this.enabled = enabled;
      this.itemsState = itemsState;
      this.host = host;
      this.options = options;
      this.context = context;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.content = content;
   }

   @Override
   public final Object invoke(Object receiver) {
      LazyListIntervalContent $this$LazyColumn = (LazyListIntervalContent)receiver;
      $this$LazyColumn.getClass();
      MutableState items = this.itemsState;
      // This emptiness result only gates the header; the hint check below reads the state again.
      boolean empty = ((List)((ScheduleInfo)items.getValue()).sets).isEmpty();
      MultiActionHandler host = this.host;
      HomeViewModel options = this.options;
      if(!empty) {
         HomeHeaderItem header = new HomeHeaderItem(host, options, items, 1);
         LazyListIntervalContent.item($this$LazyColumn, null, new ComposableBlock(-244867969, header, true), 3);
      }

      if(this.enabled) {
         ComposeLambda toggle = new ComposeLambda(options, this.context, this.titleState, items, 4);
         LazyListIntervalContent.item($this$LazyColumn, null, new ComposableBlock(808488872, toggle, true), 3);
      }

      State subtitle = this.subtitleState;
      String value = (String)subtitle.getValue();
      if(value != null) {
         ProgressLineItem subtitleItem = new ProgressLineItem(value, 1);
         LazyListIntervalContent.item($this$LazyColumn, null, new ComposableBlock(-1415072294, subtitleItem, true), 3);
      }

      LazyListIntervalContent.item($this$LazyColumn, null, ComposableSingletons.listHeading, 3);
      // For example, no sets and a null subtitle give the heading plus the hint, while no sets and
      // subtitle "x" give the subtitle line and the heading but no hint.
      if(((List)((ScheduleInfo)items.getValue()).sets).isEmpty() && (String)subtitle.getValue() == null) {
         LazyListIntervalContent.item($this$LazyColumn, null, ComposableSingletons.emptyListHint, 3);
      }

      List list = ((ScheduleInfo)items.getValue()).sets;
      // The rows form a single interval of list.size() items. Keys come from SetKeySelector
      // through fq and content types from bz, both over the same list, and an empty list adds an
      // interval of size 0.
      SetKeySelector keyFactory = new SetKeySelector(16);
      int size = list.size();
      fq keys = new fq(5, keyFactory, list);
      bz contentTypes = new bz(1, list);
      SetRowItem itemContent = new SetRowItem(list, host, this.content, options, items);
      ComposableBlock itemLambda = new ComposableBlock(802480018, itemContent, true);
      $this$LazyColumn.intervals.addInterval(size, new LazyListInterval(keys, contentTypes, itemLambda));
      return Unit.INSTANCE;
   }
}
