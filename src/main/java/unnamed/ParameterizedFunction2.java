/*
 * Captures up to three objects, an int of flags and a kind number. On each g(a, b) call it
 * forwards them to one fixed function chosen by kind, with a cast to on as the composer argument.
 * Three constructors fix the kind (6, 3 or 2) and the third takes it as a parameter, and their
 * argument orders differ, so the constructor must match the kind meant. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class ParameterizedFunction2 implements g60 {
   public final int kind;
   public final Object composer;
   public final Object first;
   public final Object second;
   public final int flags;

   /**
    * Kind 6: the fourth argument becomes composer and the last int is not stored.
    */
   public ParameterizedFunction2(jj0 first, Object second, int flags, Object composer, int ignored) {
      this.kind = 6;
      this.first = first;
      this.second = second;
      this.flags = flags;
      this.composer = composer;
   }

   /**
    * Kind 3: the fourth argument is dropped and the fifth becomes flags.
    */
   public ParameterizedFunction2(pp0 first, gp second, c60 composer, int ignored, int flags) {
      this.kind = 3;
      this.first = first;
      this.second = second;
      this.composer = composer;
      this.flags = flags;
   }

   /**
    * The only route to kinds other than 2, 3 and 6, since the other constructors fix those three.
    */
   public ParameterizedFunction2(Object first, Object second, o60 composer, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.composer = composer;
      this.flags = flags;
   }

   public ParameterizedFunction2(em composer, Object first, Object second, int flags) {
      this.kind = 2;
      this.composer = composer;
      this.first = first;
      this.second = second;
      this.flags = flags;
   }

   @Override
   public final Object g(Object a, Object b) {
      int kind = this.kind;
      int flags = this.flags;
      Object composer = this.composer;
      Object second = this.second;
      Object unit = kotlin.Unit.INSTANCE;
      Object first = this.first;
      switch(kind){
         case 0:
            {
               // Kinds 0, 1, 4, 5, 8 and 9 share one shape: cast the three objects, then call a
               // static function with them, the composer and or.Q(flags | 1).
               bu0 p4 = (bu0)first;
               d3 p6 = (d3)second;
               em p7 = (em)composer;
               // a becomes the composer argument, and b must be an Integer or the cast fails.
               on composer2 = (on)a;
               ((Integer)b).getClass();
               rr.a(p4, p6, p7, composer2, or.Q(flags | 1));
               return unit;
            }
         case 1:
            {
               pp0 p4 = (pp0)first;
               j31 p5 = (j31)second;
               em p6 = (em)composer;
               on composer2 = (on)a;
               ((Integer)b).getClass();
               LayoutComposables.i(p4, p5, p6, composer2, or.Q(flags | 1));
               return unit;
            }
         case 2:
            {
               em p6 = (em)composer;
               on composer2 = (on)a;
               ((Integer)b).getClass();
               // Unlike the other branches, the low bit is ORed after or.Q rather than into flags
               // before it.
               p6.j(first, second, composer2, or.Q(flags) | 1);
               return unit;
            }
         case 3:
            {
               pp0 p5 = (pp0)first;
               gp p6 = (gp)second;
               c60 p7 = (c60)composer;
               on composer2 = (on)a;
               ((Integer)b).getClass();
               // Here or.Q gets a constant 1 and the stored flags travel as a separate final
               // argument; case 6 does the same.
               mp.b(p5, p6, p7, composer2, or.Q(1), this.flags);
               return unit;
            }
         case 4:
            {
               gp p4 = (gp)first;
               pp0 p5 = (pp0)second;
               em p6 = (em)composer;
               on composer2 = (on)a;
               ((Integer)b).getClass();
               mp.a(p4, p5, p6, composer2, or.Q(flags | 1));
               return unit;
            }
         case 5:
            {
               ClosableSession p4 = (ClosableSession)first;
               TextContextMenuDataProvider p5 = (TextContextMenuDataProvider)second;
               r50 p6 = (r50)composer;
               on composer2 = (on)a;
               ((Integer)b).intValue();
               at.c(p4, p5, p6, composer2, or.Q(flags | 1));
               return unit;
            }
         case 6:
            {
               jj0 p4 = (jj0)first;
               on composer2 = (on)a;
               ((Integer)b).getClass();
               int p8 = or.Q(1);
               as.e(p4, this.second, this.flags, this.composer, composer2, p8);
               return unit;
            }
         case 7:
            {
               xj0 p5 = (xj0)first;
               em p6 = (em)composer;
               on composer2 = (on)a;
               ((Integer)b).getClass();
               p5.b(second, p6, composer2, or.Q(flags | 1));
               return unit;
            }
         case 8:
            {
               wk0 p4 = (wk0)first;
               zk0 p5 = (zk0)second;
               c60 p6 = (c60)composer;
               on p7 = (on)a;
               ((Integer)b).intValue();
               gt.c(p4, p5, p6, p7, or.Q(flags | 1));
               return unit;
            }
         case 9:
            {
               wk0 p4 = (wk0)first;
               dl0 p5 = (dl0)second;
               c60 p6 = (c60)composer;
               on p7 = (on)a;
               ((Integer)b).intValue();
               gt.e(p4, p5, p6, p7, or.Q(flags | 1));
               return unit;
            }
         // Any kind outside 0 to 9, such as 10 or -1, lands here and treats first as a j71.
         default:
            {
               j71 p4 = (j71)first;
               em p6 = (em)composer;
               on composer2 = (on)a;
               ((Integer)b).getClass();
               p4.b(second, p6, composer2, or.Q(flags | 1));
               return unit;
            }
      }
   }
}
