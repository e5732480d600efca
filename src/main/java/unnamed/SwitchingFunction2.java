/*
 * Packs many unrelated two-argument callbacks into one g60: the kind chosen at construction picks
 * a branch of g(a, b), and target is cast to whatever that branch needs. Branches cover rectangle
 * comparison, callbacks that launch coroutines or store a value, calls that take a composer, a
 * list saver check, and handling of changed-object sets. Others cover a coroutine-context check,
 * delimiter searches and packed-offset calculations. Branches share no state beyond the single
 * target each instance holds, and a non-null target of the wrong type fails with
 * ClassCastException on the first call.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchingFunction2 implements g60 {
   public final int kind;
   public final Object target;

   public SwitchingFunction2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The first int is not stored; kind comes from the second.
    */
   public SwitchingFunction2(int ignored, int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object g(Object a, Object b) {
      int kind = this.kind;
      Object result = null;
      int i = 0;
      switch(kind){
         case 0:
            {
               xh1 target = (xh1)this.target;
               RectF first = (RectF)a;
               RectF second = (RectF)b;
               // Both rectangles go through et.h0. When target.a is 2, g compares them; any other
               // value calls a on the second with firstPr.b().
               g41 firstPr = et.h0(first);
               g41 secondPr = et.h0(second);
               boolean result2;
               switch(target.a){
                  case 2:
                     result2 = firstPr.g(secondPr);
                     break;
                  default:
                     result2 = secondPr.a(firstPr.b());
               }
               return result2;
            }
         case 1:
            {
               vj target = (vj)this.target;
               b11 gesture = (b11)a;
               xt0 pan = (xt0)b;
               // The Job from launch is discarded, and g returns Unit without waiting for it.
               BuildersKt.launch(target.r0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new sj(target, pan, null, 0));
               return Unit.INSTANCE;
            }
         case 2:
            {
               w41 target = (w41)this.target;
               ((Integer)a).getClass();
               // The three instanceof tests are independent, so an object of several of these
               // types is handled by each matching branch in this order.
               if(b instanceof um){
                  um event = (um)b;
                  lr0 events = target.h;
                  // target.h is created on the first um event and kept on target for later calls.
                  if(events == null){
                     lr0 empty = n81.a;
                     events = new lr0();
                     target.h = events;
                  }
                  events.k(event);
                  target.f.b(event);
               }
               if(b instanceof y41){
                  target.e((y41)b);
               }
               if(b instanceof u31){
                  ((u31)b).c();
               }
               return Unit.INSTANCE;
            }
         case 3:
            {
               sm1 target = (sm1)this.target;
               on composer = (on)a;
               ((Integer)b).getClass();
               y1.j(target, composer, or.Q(1));
               return Unit.INSTANCE;
            }
         case 4:
            {
               cl1 target = (cl1)this.target;
               on composer = (on)a;
               ((Integer)b).getClass();
               // The read of target.b sits between composer.W with a fixed key and
               // composer.p(false), and that value is what g returns.
               composer.W(666084174);
               result = target.b;
               composer.p(false);
               return result;
            }
         case 5:
            {
               mp1 target = (mp1)this.target;
               on composer = (on)a;
               int bits = (Integer)b;
               // The second argument equals (bits & 3) != 2, because i is still 0 here. For
               // example, bits 2 gives O(0, false) and bits 3 gives O(1, true); when O returns
               // false, only composer.R() runs.
               if(!composer.O(bits & 1, (bits & 0x00000003) !=  2 ? true : i != 0)){
                  composer.R();
               }else{
                  kp1.j(target, null, null, 0, composer, 0);
               }
               return Unit_a();
            }
         case 6:
            {
               WallpaperEntry target = (WallpaperEntry)this.target;
               on composer = (on)a;
               int bits = (Integer)b;
               if(!composer.O(bits & 1, (bits & 0x00000003) !=  2 ? true : i != 0)){
                  composer.R();
               }else{
                  // The name is wrapped in fixed prefix and suffix characters, then passed to
                  // TextKt.Text with zeros, nulls and a fixed mask for the other arguments.
                  String string = "\u5220\u9664\u300c" + target.name + "\u300d\uff1f";
                  TextKt.Text(string, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               }
               return Unit.INSTANCE;
            }
         case 7:
            {
               wb0 target = (wb0)this.target;
               on composer = (on)a;
               ((Integer)b).getClass();
               target.a(or.Q(1), composer);
               return Unit.INSTANCE;
            }
         case 8:
            {
               g60 target = (g60)this.target;
               g71 saver = (g71)a;
               // The wrapped g60 produces the list. When saver.e is set, each non-null element
               // must pass saver.e.d, or an IllegalArgumentException names its index, e.g. "item
               // at index 0 can't be saved: x". Null elements are never checked.
               List<Object> modified = (List<Object>)target.g(saver, b);
               int size = modified.size();
               for(; i < size; i++){
                  Object restored = modified.get(i);
                  if(restored != null){
                     k71 itemSaver = saver.e;
                     if(itemSaver != null && !itemSaver.d(restored)){
                        StringBuilder modifierType = new StringBuilder("item at index ");
                        modifierType.append(i);
                        modifierType.append(" can't be saved: ");
                        modifierType.append(restored);
                        String result3 = modifierType.toString();
                        throw new IllegalArgumentException(result3.toString());
                     }
                  }
               }
                // An empty list yields null rather than an empty copy; otherwise a new ArrayList
                // copy is returned.
                if(!modified.isEmpty()){
                   result = new ArrayList<>(modified);
                }
                return result;
            }
         case 9:
            {
               pl1 target = (pl1)this.target;
               b11 gesture = (b11)a;
               xt0 pan = (xt0)b;
               target.e(pan.a);
               return Unit.INSTANCE;
            }
         case 10:
            {
               a41 target = (a41)this.target;
               Set set = (Set)a;
               nf1 businessLogic = (nf1)b;
               // Everything that reads or changes target.h and calls target.y() happens while
               // holding target.c.
               synchronized(target.c) {
                  // When the state in target.u orders below w31.Idle, nothing is recorded and
                  // result stays null, so no continuation is resumed.
                  if(((w31)target.u.getValue()).compareTo(w31.Idle) >= 0){
                     lr0 set2 = target.h;
                     // For an o81, the backing lr0 is scanned directly. Each long of metadata
                     // holds eight one-byte control entries, array holds the matching elements at
                     // index * 8 + j, and the code takes a byte below 128 as an occupied slot.
                     if(set instanceof o81){
                        lr0 set3 = ((o81)set).d;
                        Object[] array = set3.b;
                        long[] metadata = set3.a;
                        // last is metadata.length - 2, so with three longs of metadata only groups
                        // 0 and 1 are visited.
                        int last = metadata.length - 2;
                        if(last >= 0){
                           int index = 0;
                           while(true){
                              long slot = metadata[index];
                              // Only groups that contain at least one occupied slot are scanned.
                              if((((~slot << 7) & slot) & 0x8080808080808080L) !=  -9187201950435737472L){
                                 // Gives eight slots for every group before last and seven for
                                 // last. index - last is negative until index reaches last, so
                                 // ~(index - last) >>> 31 is 0 and then becomes 1. For example,
                                 // last 1 gives 8 at index 0 and 7 at index 1.
                                 int slotCount = 8 - (~(index - last) >>> 31);
                                 for(int j = 0; j < slotCount; j++){
                                    if((slot & 0xFFL) < 128L){
                                       Object x = array[(index << 3) + j];
                                       // Elements that are not mh1 are always kept; an mh1 is kept
                                       // only when e(1) returns true.
                                       if(!(x instanceof mh1) || ((mh1)x).e(1)){
                                          set2.a(x);
                                       }
                                    }
                                    slot >>= 8;
                                 }
                                 // A short group only occurs at last, so this ends the scan there.
                                 if(slotCount !=  8){
                                    break;
                                 }
                              }
                              if(index == last){
                                 break;
                              }
                              index++;
                           }
                        }
                     }else{
                        // Any other Set is iterated with the same keep rule as the fast path.
                        for(Object x : set){
                           if(x instanceof mh1 && !((mh1)x).e(1)){
                              continue;
                           }
                           set2.a(x);
                        }
                     }

                     // target.y() runs after all elements are added, and a non-null result is
                     // treated as a CancellableContinuation.
                     result = target.y();
                  }
               }

               // resumeWith runs outside the synchronized block, so it never executes while target.c is
               // held.
               if(result !=  null){
                  Unit unit = Unit.INSTANCE;
                  ((kotlinx.coroutines.CancellableContinuation)result).resumeWith(unit);
               }

               return Unit.INSTANCE;
            }
         case 11:
            {
               x61 target = (x61)this.target;
               int count = (Integer)a;
               lq currentCoroutineContext = (lq)b;
               // Each call folds one context element b into the running count a. The element
               // stored under b's key is fetched from target.h through k.
               mq key = currentCoroutineContext.getKey();
               lq collectContextElement = target.h.k(key);
               // For the z1.M key, the job chain is walked up from b through p81 jobs, via ze0.e
               // and getParent, until it reaches the collected job or a job that is not p81. If
               // that stopping job differs from the collected one, IllegalStateException is
               // thrown.
               if(key == z1.M){
                  se0 collectJob = (se0)collectContextElement;
                  se0 job = (se0)currentCoroutineContext;
                  while(job !=  null){
                     if(job == collectJob || !(job instanceof p81)){
                        result = job;
                        break;
                     }
                     p81 scopedJob = (p81)job;
                     wi parent = (wi)ze0.e.get(scopedJob);
                     if(parent !=  null){
                        job = parent.getParent();
                        continue;
                     }

                     job = null;
                  }

                  if(result !=  collectJob){
                     String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                     throw new IllegalStateException(message.toString());
                  }

                  // A null collected job passes only when the walk also ends at null, and then the
                  // count is left unchanged.
                  if(collectJob !=  null){
                     count++;
                  }
               }else if(currentCoroutineContext !=  collectContextElement){
                  // Any other key must map to the very same element by reference. Otherwise the
                  // count becomes Integer.MIN_VALUE, e.g. count 3 with a different element returns
                  // Integer.MIN_VALUE.
                  count = Integer.MIN_VALUE;
               }else{
                  count++;
               }

               return count;
            }
         case 12:
            {
               n91 target = (n91)this.target;
               float amount = ((Float)a).floatValue();
               float scale = ((Float)b).floatValue();
               // Returns true right after launching m91 with both floats; the coroutine is not
               // awaited.
               BuildersKt.launch(target.r0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m91(target, amount, scale, null));
               return true;
            }
         case 13:
            {
               m41 target = (m41)this.target;
               b11 gesture = (b11)a;
               xt0 tap = (xt0)b;
               // gesture.a() runs before tap.a is stored in target.d.
               gesture.a();
               target.d = tap.a;
               return Unit.INSTANCE;
            }
         case 14:
            {
               // The field is cast to jg and held as qb1.
               qb1 target = (jg)this.target;
               Set set = (Set)a;
               nf1 businessLogic = (nf1)b;
               // Uses the same control-byte scan as kind 10, but stops at the first element that
               // is not mh1 or whose e(4) is true. That element triggers one call to target.r(set)
               // with the whole set; if none qualifies, r is not called.
               if(set instanceof o81){
                  lr0 m = ((o81)set).d;
                  Object[] array = m.b;
                  long[] metadata = m.a;
                  int last = metadata.length - 2;
                  if(last >= 0){
                     int index = 0;
                     while(true){
                        long slot = metadata[index];
                        if((((~slot << 7) & slot) & 0x8080808080808080L) != -9187201950435737472L){
                           int slotCount = 8 - (~(index - last) >>> 31);
                           for(int j = 0; j < slotCount; j++){
                              if((slot & 0xFFL) < 128L){
                                 Object x = array[(index << 3) + j];
                                 if(!(x instanceof mh1) || ((mh1)x).e(4)){
                                    target.r(set);
                                    return Unit.INSTANCE;
                                 }
                              }

                              slot >>= 8;
                           }

                           if(slotCount !=  8){
                              break;
                           }
                        }

                        if(index == last){
                           break;
                        }
                        index++;
                     }
                  }
                  return Unit.INSTANCE;
               }

               Iterable iterable = (Iterable)set;
               // Empty collections return early. Otherwise the loop skips mh1 elements whose e(4)
               // is false and breaks to target.r(set) at the first other element, or returns when
               // the iterator runs out.
               if(iterable instanceof Collection && ((Collection)iterable).isEmpty()){
                  return Unit.INSTANCE;
               }
               Iterator iterator = iterable.iterator();
               while(true){
                  if(!iterator.hasNext()){
                     return Unit.INSTANCE;
                  }
                  Object x = iterator.next();
                  if(x instanceof mh1 && !((mh1)x).e(4)){
                     continue;
                  }
                  break;
               }

               target.r(set);
               return Unit.INSTANCE;
            }
         case 15:
            {
               ig1 target = (ig1)this.target;
               Set set = (Set)a;
               nf1 businessLogic = (nf1)b;
               // target.b accumulates sets without a lock. A null value becomes the set itself, a
               // held Set is combined with the new one by rr.G, and a held List is extended
               // through ck.j0 with rr.F(set). Any other value ends in pn.b("Unexpected
               // notification").
               AtomicReference oldState = target.b;

               retry:
               while(true){
                  Object value = oldState.get();
                  Collection collection;
                  if(value == null){
                     collection = (Collection)set;
                  }else if(value instanceof Set){
                     collection = rr.G(new Set[]{(Set)value, set});
                  }else{
                     if(!(value instanceof List)){
                        pn.b("Unexpected notification");
                        Throws.kotlinNothingValue();
                        return null;
                     }

                     collection = ck.j0((Collection)value, rr.F(set));
                  }

                  // When compareAndSet fails and the reference now holds something else, the merge
                  // restarts from that newer value, so a concurrent notification is not
                  // overwritten.
                  while(!oldState.compareAndSet(value, collection)){
                     if(oldState.get() != value){
                        continue retry;
                     }
                  }

                  // Only after the merge is stored does target.b() decide whether a k8 task over
                  // target goes to target.a.i.
                  if(target.b()){
                     target.a.i(new k8(26, target));
                  }

                  return Unit.INSTANCE;
               }
            }
         case 16:
            {
               char[] delimit = (char[])this.target;
               CharSequence $this$indexOfAny = (CharSequence)a;
               int startIndex = ((Integer)b).intValue();
               $this$indexOfAny.getClass();
               // A non-negative index from yh1.c0 becomes Pair(index, 1), matching a single-char
               // delimiter; a negative one returns null.
               int index = yh1.c0($this$indexOfAny, delimit, startIndex, false);
               if(index >= 0){
                  Integer start = index;
                  Integer length = 1;
                  result = new Pair(start, length);
               }

               return result;
            }
         case 17:
            {
               List delimiters = (List)this.target;
               CharSequence $this$findAnyOf = (CharSequence)a;
               int startIndex2 = ((Integer)b).intValue();
               $this$findAnyOf.getClass();
               Pair found;
               search: {
                  // A single delimiter takes the direct search through yh1.b0. Two or more go
                  // through the position-by-position scan below, and an empty list reaches that
                  // scan and finds nothing.
                  if(delimiters.size() == 1){
                     int size = delimiters.size();
                     if(size == 0){
                        throw new NoSuchElementException("List is empty.");
                     }
                     if(size != 1){
                        Throws.illegalArgument("List has more than one element.");
                        return null;
                     }

                     String u = (String)delimiters.get(0);
                     int index = yh1.b0($this$findAnyOf, u, startIndex2, false, 4);
                     if(index >= 0){
                        Integer start = index;
                        found = new Pair(start, u);
                     }else{
                        found = null;
                     }
                  }else{
                     // Negative start positions are clamped to 0; lastIndex comes from the e field
                     // of kd0.
                     startIndex2 = startIndex2 < 0?0:startIndex2;
                     int lastIndex = (new kd0(startIndex2, $this$findAnyOf.length(), 1)).e;
                     if($this$findAnyOf instanceof String){
                        if(startIndex2 <= lastIndex){
                           // At each position every delimiter is tried in list order before moving
                           // on. So the earliest position wins, and at one position the first
                           // listed delimiter wins: with [";", ";;"] against ";;" the match has
                           // length 1.
                           while(true){
                              Iterator iterator = delimiters.iterator();
                              String matched = null;
                              while(iterator.hasNext()){
                                 String it = (String)iterator.next();
                                 if(it.regionMatches(0, (String)$this$findAnyOf, startIndex2, it.length())){
                                    matched = it;
                                    break;
                                 }
                              }

                              if(matched !=  null){
                                 Integer start = startIndex2;
                                 found = new Pair(start, matched);
                                 break search;
                              }

                              if(startIndex2 == lastIndex){
                                 break;
                              }

                              ++startIndex2;
                           }
                        }

                        found = null;
                     }else if(startIndex2 <= lastIndex){
                        while(true){
                           Iterator iterator = delimiters.iterator();
                           String matched = null;
                           while(iterator.hasNext()){
                              String it = (String)iterator.next();
                              // Non-String sequences use yh1.h0 in place of regionMatches, with
                              // the same order of tries.
                              if(yh1.h0(it, 0, $this$findAnyOf, startIndex2, it.length(), false)){
                                 matched = it;
                                 break;
                              }
                           }

                           if(matched !=  null){
                              Integer start = startIndex2;
                              found = new Pair(start, matched);
                              break search;
                           }

                           if(startIndex2 == lastIndex){
                              break;
                           }

                           ++startIndex2;
                        }

                        found = null;
                     }else{
                        found = null;
                     }
                  }
               }

               // The matched string is replaced by its length, so both search paths return
               // Pair(start, length) or null.
               if(found !=  null){
                  Object index = found.getFirst();
                  Integer length = ((String)found.getSecond()).length();
                  result = new Pair(index, length);
               }

               return result;
            }
         case 18:
            {
               TextClassification target = (TextClassification)this.target;
               on composer = (on)a;
               ((Integer)b).getClass();
               composer.W(950061013);
               // String.valueOf turns a null label into the text "null".
               result = String.valueOf(target.getLabel());
               composer.p(false);
               return result;
            }
         case 19:
            {
               RemoteAction target = (RemoteAction)this.target;
               on composer = (on)a;
               ((Integer)b).intValue();
               composer.W(-1376593684);
               // Uses the same composer.W and composer.p(false) bracket as kind 4, here around
               // reading the action title.
               result = target.getTitle().toString();
               composer.p(false);
               return result;
            }
         case 20:
            {
               c60 target = (c60)this.target;
               Unit value = (Unit)b;
               // b is only cast to Unit, and a is handed to target.i.
               target.i(a);
               return Unit.INSTANCE;
            }
         case 21:
            {
               le target = (le)this.target;
               pd0 size = (pd0)a;
               tg0 direction = (tg0)b;
               // Only the high 32 bits of size.a go to target.a. Its int result is shifted into
               // the high half, leaving the low half 0, so a result of 10 gives 10L << 32.
               long offset = (long)target.a(0, (int)(size.a >> 32), direction) << 32;
               return new hd0(offset);
            }
         case 22:
            {
               me target = (me)this.target;
               pd0 size = (pd0)a;
               tg0 direction = (tg0)b;
               // Only the low 32 bits of size.a are used. The mask keeps the result in the low
               // half with the high half 0, so a result of -1 gives 0xFFFFFFFFL rather than -1L.
               long offset = target.a(0, (int)(size.a & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
               return new hd0(offset);
            }
         default:
            {
               ne target = (ne)this.target;
               pd0 size = (pd0)a;
               tg0 direction = (tg0)b;
               // The whole packed size goes to target.a, and its long result is used as is.
               long offset = target.a(0L, size.a, direction);
               return new hd0(offset);
            }
      }

   }

   /**
    * Supplies the Unit.INSTANCE returned by the kind 5 branch.
    */
   private static Object Unit_a() {
      return Unit.INSTANCE;
   }
}
