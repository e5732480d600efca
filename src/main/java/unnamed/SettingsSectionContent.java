package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Fills a lazy column in a fixed order, and that order is the visual order of the entries.
 */
public final class SettingsSectionContent implements c60 {
   public final boolean enabled;
   public final qr0 itemsState;
   public final e host;
   public final i90 options;
   public final Context context;
   public final eh1 titleState;
   public final qr0 subtitleState;
   public final c60 content;

   public SettingsSectionContent(boolean enabled, qr0 itemsState, e host, i90 options, Context context, eh1 titleState, qr0 subtitleState, c60 content) {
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
   public final Object i(Object receiver) {
      ij0 $this$LazyColumn = (ij0)receiver;
      $this$LazyColumn.getClass();
      qr0 items = this.itemsState;
      boolean empty = ((List)((c90)items.getValue()).a).isEmpty();
      e host = this.host;
      i90 options = this.options;
      // The header entry appears only when the item list is non-empty.
      if(!empty) {
         my header = new my(host, options, items, 1);
         ij0.a($this$LazyColumn, null, new em(-244867969, header, true), 3);
      }

      if(this.enabled) {
         qi0 toggle = new qi0(options, this.context, this.titleState, items, 4);
         ij0.a($this$LazyColumn, null, new em(808488872, toggle, true), 3);
      }

      eh1 subtitle = this.subtitleState;
      String value = (String)subtitle.getValue();
      if(value != null) {
         l80 subtitleItem = new l80(value, 1);
         ij0.a($this$LazyColumn, null, new em(-1415072294, subtitleItem, true), 3);
      }

      ij0.a($this$LazyColumn, null, hr1.o, 3);
      // The placeholder appears only when there are no items and no subtitle. The values are read
      // again here, not reused from above.
      if(((List)((c90)items.getValue()).a).isEmpty() && (String)subtitle.getValue() == null) {
         ij0.a($this$LazyColumn, null, hr1.p, 3);
      }

      // The count, keys, content types and item content all come from this one list instance, so
      // they stay consistent.
      List list = ((c90)items.getValue()).a;
      l1 keyFactory = new l1(16);
      int size = list.size();
      fq keys = new fq(5, keyFactory, list);
      bz contentTypes = new bz(1, list);
      b90 itemContent = new b90(list, host, this.content, options, items);
      em itemLambda = new em(802480018, itemContent, true);
      $this$LazyColumn.a.a(size, new sb(keys, contentTypes, itemLambda));
      return cs1.a;
   }
}
