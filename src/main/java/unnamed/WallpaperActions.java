/*
 * Two-argument function whose behaviour is fixed by kind at construction, with each kind acting as
 * a separate lambda. Kinds 2 to 17 are composables that each draw one text label or icon for the
 * wallpaper-set screens after the usual skip check. Kinds 1, 18 to 21 and the default act on
 * coroutine context elements. Kind 0 computes an offset from an integer and a layout direction.
 * Kinds 22 to 28 forward to de0.j or to item, map and measurable accessors.
 */
package unnamed;

import com.garvotor.app.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class WallpaperActions implements Function2 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 28 falls through to the default counting
     * branch.
     */
    public final int kind;

    // Always selects the case 22 lambda, whatever is passed in.
    public WallpaperActions(int kind) {
        this.kind = 22;
    }

    /**
     * The byte parameter only selects this overload and its value is ignored. Here kind is stored
     * exactly as given.
     */
    public WallpaperActions(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final int intValue = (Integer) obj;
                final tg0 layoutDirection = (tg0) obj2;
                // The result is either 0 or the whole value, depending on direction. Example: 100
                // with Ltr gives round((1 - 1) * 50) = 0, while 100 with any other direction gives
                // round(2 * 50) = 100.
                return Integer.valueOf(Math.round((1.0f + (layoutDirection == tg0.Ltr ? -1.0f : 1.0f)) * (intValue / 2.0f)));
            }

            case 1: {
                final String acc = (String) obj;
                final CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Kind 1 builds a comma-separated list of elements and skips the separator while
                // the accumulator has length 0. Example: folding elements A then B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element.toString();
            }

            case 2: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                // Each composable kind draws only when composer.O accepts the changed bits, and
                // otherwise composer.R() skips it. Text kinds pass the label with the same fixed
                // flags every time.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("编辑壁纸集", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 3: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Icon kinds load a drawable through painterResource and pass a content
                    // description along with fixed flags.
                    IconKt.Icon(Painters.painterResource(R.drawable.ic_delete, composer), "删除壁纸集", null, 0L, composer, 56, 12);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 4: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("壁纸集和其中导入的图片副本都会被删除。当前桌面和锁屏不会改变。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 5: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("名称", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon(Painters.painterResource(R.drawable.ic_schedule, composer), "修改开始时间", null, 0L, composer, 56, 12);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 7: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon(Painters.painterResource(R.drawable.ic_more_vert, composer), "更多", null, 0L, composer, 56, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("立即应用这张", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("在日落时开始", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 10: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("在日出时开始", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("改回固定时间", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 12: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("从壁纸集移除", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("开始时间", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon(Painters.painterResource(R.drawable.ic_arrow_back, composer), "返回", null, 0L, composer, 56, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("壁纸时移", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 16: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("新建壁纸集", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                final Composer composer = (Composer) obj;
                final int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The add icon is the only icon drawn without a content description.
                    IconKt.Icon(Painters.painterResource(R.drawable.ic_add, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 18: {
                // Adds the element to the context, keeping the interceptor last.
                final CoroutineContext context = (CoroutineContext) obj;
                final CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext result = element;
                // Removing the element's key first ensures the result holds at most one element
                // for that key. The new element replaces the old one rather than being added
                // beside it.
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // When nothing remains after the removal, the result is the element on its own.
                if (remaining != empty) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(key);
                    // When there is no interceptor, the element is appended after whatever
                    // remains.
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext rest = remaining.minusKey(key);
                        if (rest == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 19:
                // Kinds 19 and 20 behave the same way and defer to CoroutineContext.plus.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 20:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);

            case 21: {
                final Boolean flag = (Boolean) obj;
                final CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Kind 21 ignores the element and returns the Boolean unchanged. The booleanValue
                // call only makes a null flag throw.
                flag.booleanValue();
                return flag;
            }
            case 22: {
                final Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 22 uses the Integer only for a null check and calls de0.j with or.Q(1) and
                // the composer.
                de0.j(or.Q(1), composer);
                return unit;
            }

            case 23: {
                final g71 scope = (g71) obj;
                final uj0 item = (uj0) obj2;
                // Returns rr.G over an array holding item.g() and then item.h().
                return rr.G(new Integer[]{item.g(), item.h()});
            }
            case 24: {
                final g71 scope = (g71) obj;
                Map map = ((xj0) obj2).e();
                // An empty map is turned into null, so callers get either a non-empty map or null.
                if (map.isEmpty()) {
                    map = null;
                }
                return map;
            }
            case 25: {
                final no0 measurable = (no0) obj;
                // Kinds 25 to 28 each pass the Integer to a different measurable accessor: e0, d0,
                // f and X in that order.
                return measurable.e0(((Integer) obj2).intValue());
            }
            case 26: {
                final no0 measurable = (no0) obj;
                return measurable.d0(((Integer) obj2).intValue());
            }
            case 27: {
                final no0 measurable = (no0) obj;
                return measurable.f(((Integer) obj2).intValue());
            }
            case 28: {
                final no0 measurable = (no0) obj;
                return measurable.X(((Integer) obj2).intValue());
            }
            default: {
                // The default branch counts elements, adding one to the running count on each
                // call. Example: folding three elements from 0 gives 3. obj must be a boxed
                // Integer, or the unboxing cast fails.
                final int count = (int) obj;
                final CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return count + 1;
            }
        }
    }
}
