/*
 * Renders, as a column body, a power-settings warning section: a header row with a warning icon
 * and status text, one action row per settings entry, then optional alarm and battery-optimization
 * rows chosen from status. Each action object is read back through composer.L and rebuilt and
 * passed to composer.g0 when composer.f, composer.d or composer.h return true or the stored value
 * is ComposerSentinels.EMPTY. SettingCallback ids are 0 for a secondary action and 1 to 3 for the
 * primary action of each SettingKind ordinal.
 */
package unnamed;

import android.content.Context;

import com.garvotor.app.R;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PowerSettingsContent implements Function3 {
    public final LinkedHashMap settings;
    public final BackgroundStatus status;
    public final Context context;
    public final ZonedDateTime missedTime;
    public final int pendingCount;
    public final Function1 secondaryHandler;
    public final Function1 primaryHandler;

    public PowerSettingsContent(LinkedHashMap settings, BackgroundStatus status, Context context, ZonedDateTime missedTime, int pendingCount, Function1 secondaryHandler, Function1 primaryHandler) {
        this.settings = settings;
        this.status = status;
        this.context = context;
        this.missedTime = missedTime;
        this.pendingCount = pendingCount;
        this.secondaryHandler = secondaryHandler;
        this.primaryHandler = primaryHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeInstance scope = (ColumnScopeInstance) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When composer.O returns false, the whole body is skipped and only composer.R runs; for
        // example, changed = 16 passes 0 and false.
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            mp0 modifier = mp0.a;
            pp0 padded = yf0.D(modifier, 16.0f, 14.0f, 12.0f, 8.0f);
            ColumnMeasurePolicy column = ColumnKt.columnMeasurePolicy(new SpacedAligned(4.0f, new AlignmentLambda(0, (byte) 0)), z1.r, composer, 6);
            int hash = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            pp0 materialized = lo0.G(composer, padded);
            en.b.getClass();
            // The same factory is reused for all three nodes set up below.
            co factory = dn.b;
            // Each of the three nodes (column, row, text column) repeats this order: composer.Z,
            // then composer.k(factory) if composer.S is true or composer.j0 otherwise, then et
            // writes of measure policy, locals, hash and modifier. The body contains three
            // composer.p(true) calls, matching these three setups in count, so adding or removing
            // a node must keep that count matched.
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            et.Y(composer, dn.e, column);
            et.Y(composer, dn.d, locals);
            ga hashSetter = dn.f;
            et.J(composer, Integer.valueOf(hash), hashSetter);
            et.U(composer, dn.g);
            et.Y(composer, dn.c, materialized);
            // The row holds the 20-size warning icon, an 8-wide spacer and the text column, in
            // that order.
            RowPolicy row = RowPolicies.measurePolicy(rr.b, z1.p, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            LocalsMap rowLocals = composer.l();
            pp0 rowModifier = lo0.G(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            et.Y(composer, dn.e, row);
            et.Y(composer, dn.d, rowLocals);
            et.J(composer, Integer.valueOf(rowHash), hashSetter);
            et.U(composer, dn.g);
            et.Y(composer, dn.c, rowModifier);
            // Icon and both text lines all take color field z from the ColorScheme read through
            // ColorLocal.
            IconKt.Icon(Painters.painterResource(R.drawable.ic_warning, composer), (String) null, SizeModifiers.size(modifier, 20.0f), ((ColorScheme) composer.j(ColorLocal.INSTANCE)).z, composer, 440, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0f));
            ColumnMeasurePolicy textColumn = ColumnKt.columnMeasurePolicy(rr.d, z1.r, composer, 0);
            int textHash = Long.hashCode(composer.T);
            LocalsMap textLocals = composer.l();
            pp0 textModifier = lo0.G(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            et.Y(composer, dn.e, textColumn);
            et.Y(composer, dn.d, textLocals);
            et.J(composer, Integer.valueOf(textHash), hashSetter);
            et.U(composer, dn.g);
            et.Y(composer, dn.c, textModifier);
            ZonedDateTime zonedDateTime = this.missedTime;
            int count = this.pendingCount;
            // With missedTime set, for example at 07:05, the title is that HH:mm time followed by
            // a fixed suffix; with missedTime null, it is a fixed prefix, then pendingCount, then
            // a suffix, so a count of 2 puts 2 between them.
            String format = zonedDateTime != null ? zonedDateTime.format(DateTimeFormatter.ofPattern("HH:mm")) + " 的切换没有执行" : "还需打开 " + count + " 项设置才能准时切换";
            TextStyle titleStyle = ((TypographyConfig) composer.j(ConfigLocal.INSTANCE)).i;
            TextKt.Text(format, null, ((ColorScheme) composer.j(ColorLocal.INSTANCE)).z, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // The hint line appears only when missedTime is non-null and pendingCount is above
            // zero; with missedTime null it is skipped even if settings are pending.
            if (zonedDateTime == null || count <= 0) {
                composer.W(-79775814);
            } else {
                composer.W(-67441224);
                TextStyle hintStyle = ((TypographyConfig) composer.j(ConfigLocal.INSTANCE)).l;
                TextKt.Text("请检查下面的手机设置", null, ((ColorScheme) composer.j(ColorLocal.INSTANCE)).z, 0L, null, 0L, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.W(-1904404264);
            // LinkedHashMap iterates in insertion order, so rows follow the order entries were put
            // into settings; keys must be SettingKind and values SettingState.
            Iterator it = this.settings.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                SettingKind kind = (SettingKind) entry.getKey();
                SettingState state = (SettingState) entry.getValue();
                Function0 secondary = null;
                // A granted setting gets no secondary action, so secondary stays null.
                if (state.granted) {
                    composer.W(-1849234858);
                    composer.p(false);
                } else {
                    composer.W(-1849223356);
                    Function1 handler = this.secondaryHandler;
                    // The callback is rebuilt only if the handler or kind changed, or the slot
                    // still holds Composer.Empty.
                    boolean changedSecondary = composer.f(handler) | composer.d(kind.ordinal());
                    Object remembered = composer.L();
                    if (changedSecondary || remembered == ComposerSentinels.EMPTY) {
                        remembered = new SettingCallback(handler, kind, 0);
                        composer.g0(remembered);
                    }
                    secondary = (Function0) remembered;
                    composer.p(false);
                }
                int ordinal = kind.ordinal();
                Function1 primary = this.primaryHandler;
                // Ordinals 0, 1 and 2 each get fixed labels and primary ids 1, 2 and 3; any other
                // ordinal calls composer.W and composer.p(false), then throws
                // NoWhenBranchMatchedException.
                if (ordinal == 0) {
                    composer.W(355994038);
                    boolean changedPrimary = composer.f(primary) | composer.d(kind.ordinal());
                    Object remembered = composer.L();
                    if (changedPrimary || remembered == ComposerSentinels.EMPTY) {
                        remembered = new SettingCallback(primary, kind, 1);
                        composer.g0(remembered);
                    }
                    UiFunctions.settingRow("自启动", (String) null, "去开启", (Function0) remembered, secondary, composer, 438, 0);
                    composer.p(false);
                } else if (ordinal == 1) {
                    composer.W(355999401);
                    boolean changedPrimary = composer.f(primary) | composer.d(kind.ordinal());
                    Object remembered = composer.L();
                    if (changedPrimary || remembered == ComposerSentinels.EMPTY) {
                        remembered = new SettingCallback(primary, kind, 2);
                        composer.g0(remembered);
                    }
                    UiFunctions.settingRow("后台耗电", "电量 → 后台耗电管理 → 允许后台耗电", "去设置", (Function0) remembered, secondary, composer, 438, 0);
                    composer.p(false);
                } else if (ordinal != 2) {
                    composer.W(355991482);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                } else {
                    composer.W(356005259);
                    boolean changedPrimary = composer.f(primary) | composer.d(kind.ordinal());
                    Object remembered = composer.L();
                    if (changedPrimary || remembered == ComposerSentinels.EMPTY) {
                        remembered = new SettingCallback(primary, kind, 3);
                        composer.g0(remembered);
                    }
                    UiFunctions.settingRow("睡眠待机优化", "电池 → 省电管理 → 关闭睡眠待机优化", "去关闭", (Function0) remembered, secondary, composer, 438, 0);
                    composer.p(false);
                }
            }
            composer.p(false);
            BackgroundStatus permissionStatus = this.status;
            // The alarm row is added only when alarmsAllowed is false; its SettingsLauncher id 0
            // is rebuilt based only on context, and it has no secondary action.
            if (!permissionStatus.alarmsAllowed) {
                composer.W(1093852077);
                Context context = this.context;
                boolean changedContext = composer.h(context);
                Object remembered = composer.L();
                if (changedContext || remembered == ComposerSentinels.EMPTY) {
                    remembered = new SettingsLauncher(context, 0);
                    composer.g0(remembered);
                }
                UiFunctions.settingRow("闹钟和提醒", (String) null, "去开启", (Function0) remembered, (Function0) null, composer, 438, 16);
            } else {
                composer.W(1080443616);
            }
            composer.p(false);
            // The battery row is shown only when batteryUnrestricted is false and extraSettings is
            // empty; when skipped, it passes the same integer to composer.W as the skipped alarm
            // branch.
            if (permissionStatus.batteryUnrestricted || (!permissionStatus.extraSettings.isEmpty())) {
                composer.W(1080443616);
            } else {
                composer.W(1094205508);
                Context context2 = this.context;
                boolean changedContext = composer.h(context2);
                Object remembered = composer.L();
                if (changedContext || remembered == ComposerSentinels.EMPTY) {
                    remembered = new SettingsLauncher(context2, 1);
                    composer.g0(remembered);
                }
                UiFunctions.settingRow("电池优化", "设为不限制", "去设置", (Function0) remembered, (Function0) null, composer, 438, 16);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
