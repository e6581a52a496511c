/*
 * Provides the content lambdas for many small screen pieces, picking one by the variant byte set
 * at construction. invoke takes a scope, the Composer and a packed change-flags int, and every
 * branch returns the shared unit value. Each branch first works out from the flags whether to run
 * its body or call skipToGroupEnd. Most branches emit a single string resource through
 * TextButton.text, some tinted from the screen typography or colour scheme. Variant 0 draws a
 * styled bar surface, 3 fills a list with scheme colours, and 12 builds a padded card column node
 * by hand.
 */
package unnamed;

import com.sysadmindoc.secondlook.R;

public final class HomeScreenContent implements ComposeLambda {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own cases; any other value,
     * negatives included, falls to the default, which shows settings_use_default_list.
     */
    public final byte variant;

    public HomeScreenContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Holds the modifier being built, shared by the two branches that build one: variant 0 for
        // the bar and variant 12 for the card.
        Modifier m;
        byte byte0 = this.variant;
        // Value ORed into the flags when the composer reports the scope unchanged; a changed scope
        // gives 4 instead.
        int i = 2;
        // Empty base modifier that every modifier chain here starts from.
        Modifier m1 = EmptyModifier.instance;
        UnitValue unit = UnitValue.INSTANCE;
        switch(byte0) {
        case 0: //'\0'
            BoxScope $this$AnimatedContent = (BoxScope)p1;
            Composer $composer = (Composer)p2;
            int $changed = ((Number)p3).intValue();
            // Bits 1 and 2 (mask 6) carry the scope's state from the caller. When both are 0 the
            // state is unknown, so the composer is asked. Example: $changed 0 with an unchanged
            // scope becomes 0 | 2 = 2.
            if((6 & $changed) == 0)
                $changed |= $composer.changed($this$AnimatedContent) ? 4 : i;
            // The second argument is whether the bits under 0x13 differ from 18. With $changed 2
            // that is 2 != 18, true. With $changed 18 the mask-6 test above is already nonzero, so
            // no query is made, and 18 & 0x13 = 18 gives false.
            if($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
                // Order of the chain: padding from Dimens.barPadding on the empty base, then
                // fillMaxWidth, then the fixed barHeight applied last.
                m = HeightModifier.height(ModifierBuilders.paddingDefault(m1, 0.0F, Dimens.barPadding, 1).then(Sizes.fillMaxWidth), Dimens.barHeight);
                // applyStyle gets the transition of the AnimatedContent scope together with
                // DEFAULT_STYLE, so the surface's modifier is tied to that transition.
                m = LayoutHelpers.applyStyle(m, $this$AnimatedContent.transition, LayoutHelpers.DEFAULT_STYLE);
                SurfaceHelper.render(m, $composer, 0);
            } else {
                // Taken when the flags allow skipping; the composer reuses what this group emitted
                // before instead of re-running the body.
                $composer.skipToGroupEnd();
            }
            
            return unit;
        case 1: //'\001'
            ColumnScope $this$Column = (ColumnScope)p1;
            Composer $composer1 = (Composer)p2;
            int i1 = ((Number)p3).intValue();
            // getClass throws NullPointerException for a null scope. Beyond that the scope is
            // unused, and its state is never read into the flags, unlike variants 0 and 3. The
            // test therefore masks 0x11 and compares with 16: i1 16 passes false, i1 0 passes
            // true.
            $this$Column.getClass();
            if($composer1.shouldExecute(i1 & 1, (i1 & 0x11) != 16)) {
                String s = ComposeHelpers.getString(R.string.action_back, $composer1);
                // Only the string is supplied. Every other argument is a placeholder whose default
                // is requested through the 0x3fffe mask.
                TextButton.text(s, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer1, 0, 0x3fffe);
            } else {
                $composer1.skipToGroupEnd();
            }
            
            return unit;
        case 2: //'\002'
            ColumnScope $this$Column1 = (ColumnScope)p1;
            Composer $composer2 = (Composer)p2;
            int i2 = ((Number)p3).intValue();
            $this$Column1.getClass();
            if($composer2.shouldExecute(i2 & 1, (i2 & 0x11) != 16)) {
                String s1 = ComposeHelpers.getString(R.string.settings_save_name, $composer2);
                TextButton.text(s1, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0x3fffe);
            } else {
                $composer2.skipToGroupEnd();
            }
            
            return unit;
        case 3: //'\003'
            ListScope $this$LazyColumn = (ListScope)p1;
            Composer $composer3 = (Composer)p2;
            int i3 = ((Number)p3).intValue();
            $this$LazyColumn.getClass();
            if((6 & i3) == 0)
                i3 |= $composer3.changed($this$LazyColumn) ? 4 : i;
            if($composer3.shouldExecute(i3 & 1, (i3 & 0x13) != 18)) {
                ByteSerializer colorsKey = AppStateKeys.KEY;
                // The colour scheme is read three times from the same key, for containerColor,
                // contentColor and primary. i3 & 0xe forwards only the scope's state bits, so a
                // forced-run bit 0 is dropped. 398 is passed as given.
                ComposeHelpers.listContent($this$LazyColumn, null, null, (((ColorScheme)$composer3.consume(colorsKey)).containerColor), ((ColorScheme)$composer3.consume(colorsKey)).contentColor, ((ColorScheme)$composer3.consume(colorsKey)).primary, 0L, 0L, $composer3, i3 & 0xe, 398);
            } else {
                $composer3.skipToGroupEnd();
            }
            
            return unit;
        case 4: //'\004'
            ColumnScope $this$Column2 = (ColumnScope)p1;
            Composer $composer4 = (Composer)p2;
            int i4 = ((Number)p3).intValue();
            $this$Column2.getClass();
            if($composer4.shouldExecute(i4 & 1, (i4 & 0x11) != 16)) {
                String s2 = ComposeHelpers.getString(R.string.settings_see_stats, $composer4);
                TextButton.text(s2, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer4, 0, 0x3fffe);
            } else {
                $composer4.skipToGroupEnd();
            }
            
            return unit;
        case 5: //'\005'
            ColumnScope $this$Column3 = (ColumnScope)p1;
            Composer $composer5 = (Composer)p2;
            // Casts to Integer rather than Number, so a boxed value of another numeric type would
            // throw ClassCastException here. Variants 5 to 12 and 15 share this cast.
            int k = ((Integer)p3).intValue();
            $this$Column3.getClass();
            if($composer5.shouldExecute(k & 1, (k & 0x11) != 16)) {
                // Shows the same home_support string as variant 10.
                String s3 = ComposeHelpers.getString(R.string.home_support, $composer5);
                TextButton.text(s3, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer5, 0, 0x3fffe);
            } else {
                $composer5.skipToGroupEnd();
            }
            
            return unit;
        case 6: //'\006'
            ColumnScope $this$Column4 = (ColumnScope)p1;
            Composer $composer6 = (Composer)p2;
            int l = ((Integer)p3).intValue();
            $this$Column4.getClass();
            if($composer6.shouldExecute(l & 1, (l & 0x11) != 16)) {
                String s4 = ComposeHelpers.getString(R.string.settings_guidelines, $composer6);
                TextButton.text(s4, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer6, 0, 0x3fffe);
            } else {
                $composer6.skipToGroupEnd();
            }
            
            return unit;
        case 7: //'\007'
            ColumnScope $this$Column5 = (ColumnScope)p1;
            Composer $composer7 = (Composer)p2;
            int i6 = ((Integer)p3).intValue();
            $this$Column5.getClass();
            if($composer7.shouldExecute(i6 & 1, (i6 & 0x11) != 16)) {
                String s5 = ComposeHelpers.getString(R.string.action_settings, $composer7);
                TextButton.text(s5, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer7, 0, 0x3fffe);
            } else {
                $composer7.skipToGroupEnd();
            }
            
            return unit;
        case 8: //'\b'
            ColumnScope $this$Column6 = (ColumnScope)p1;
            Composer $composer8 = (Composer)p2;
            int i7 = ((Integer)p3).intValue();
            $this$Column6.getClass();
            if($composer8.shouldExecute(i7 & 1, (i7 & 0x11) != 16)) {
                String s6 = ComposeHelpers.getString(R.string.home_paste, $composer8);
                TextButton.text(s6, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer8, 0, 0x3fffe);
            } else {
                $composer8.skipToGroupEnd();
            }
            
            return unit;
        case 9: //'\t'
            ColumnScope $this$Column7 = (ColumnScope)p1;
            Composer $composer9 = (Composer)p2;
            int i8 = ((Integer)p3).intValue();
            $this$Column7.getClass();
            if($composer9.shouldExecute(i8 & 1, (i8 & 0x11) != 16)) {
                String s7 = ComposeHelpers.getString(R.string.home_check, $composer9);
                TextButton.text(s7, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer9, 0, 0x3fffe);
            } else {
                $composer9.skipToGroupEnd();
            }
            
            return unit;
        case 10: //'\n'
            ColumnScope $this$Column8 = (ColumnScope)p1;
            Composer $composer10 = (Composer)p2;
            int i9 = ((Integer)p3).intValue();
            $this$Column8.getClass();
            if($composer10.shouldExecute(i9 & 1, (i9 & 0x11) != 16)) {
                String s8 = ComposeHelpers.getString(R.string.home_support, $composer10);
                TextButton.text(s8, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer10, 0, 0x3fffe);
            } else {
                $composer10.skipToGroupEnd();
            }
            
            return unit;
        case 11: //'\013'
            ColumnScope $this$Column9 = (ColumnScope)p1;
            Composer $composer11 = (Composer)p2;
            int i10 = ((Integer)p3).intValue();
            $this$Column9.getClass();
            if($composer11.shouldExecute(i10 & 1, (i10 & 0x11) != 16)) {
                String s9 = ComposeHelpers.getString(R.string.warning_understand, $composer11);
                // Title colour from the screen typography. With a colour supplied, the mask is
                // 0x1fffe rather than 0x3fffe, which clears the 0x20000 bit.
                Color color = ((ScreenTypography)$composer11.consume(LocalScreenTypography.KEY)).title;
                TextButton.text(s9, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, color, $composer11, 0, 0x1fffe);
            } else {
                $composer11.skipToGroupEnd();
            }
            
            return unit;
        case 12: //'\f'
            CardScope $this$Card = (CardScope)p1;
            Composer $composer12 = (Composer)p2;
            int i12 = ((Integer)p3).intValue();
            $this$Card.getClass();
            if($composer12.shouldExecute(i12 & 1, (i12 & 0x11) != 16)) {
                // The card's inner content gets 20 of padding on the empty base.
                m = ModifierBuilders.padding(m1, 20F);
                // Built before the block is opened so it can be handed to setMeasurePolicy below.
                ColumnMeasurePolicy measurePolicy = LayoutFactory.measurePolicy(new SpacedColumnArrangement(8.0F, new Fail((byte)0)), $composer12, 6);
                // The key hash and the composition-local map are read from the composer before the
                // node is started, then handed to the node's setters further down.
                int keyHash = Long.hashCode($composer12.compoundKeyHash);
                CompositionLocalMap localMap = $composer12.currentCompositionLocalMap();
                // The padded modifier is materialized against the composer before the node opens,
                // and is applied last through setModifier.
                m = Equality.materializeModifier($composer12, m);
                ComposeTokens.DEFAULT.getClass();
                // Opens the node that the setters and the three texts below attach to. The
                // matching close is end(true) at the foot of this branch.
                $composer12.startReusableNode();
                // While inserting, a fresh node is created; otherwise the node already at this
                // position is reused and only updated by the setters.
                if($composer12.inserting)
                    $composer12.createNode();
                else
                    $composer12.useNode();
                // Setters apply to the node just created or reused. finishKeyHash runs after the
                // key hash is set and before the modifier is applied.
                NodeUpdater.set(UiStatics.setMeasurePolicy, $composer12, measurePolicy);
                NodeUpdater.set(UiStatics.setLocalMap, $composer12, localMap);
                NodeUpdater.set(UiStatics.setCompositeKeyHash, $composer12, keyHash);
                NodeUpdater.finishKeyHash($composer12);
                NodeUpdater.set(UiStatics.setModifier, $composer12, m);
                // Three text children stack in the spaced column: a title-coloured heading
                // followed by two body-coloured lines.
                String s16 = ComposeHelpers.getString(R.string.home_how_title, $composer12);
                Color color5 = ((ScreenTypography)$composer12.consume(LocalScreenTypography.KEY)).title;
                TextButton.text(s16, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, color5, $composer12, 0, 0x1fffe);
                String s18 = ComposeHelpers.getString(R.string.home_how_share, $composer12);
                Color color6 = ((ScreenTypography)$composer12.consume(LocalScreenTypography.KEY)).body;
                TextButton.text(s18, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, color6, $composer12, 0, 0x1fffe);
                String s20 = ComposeHelpers.getString(R.string.home_how_vote, $composer12);
                Color color7 = ((ScreenTypography)$composer12.consume(LocalScreenTypography.KEY)).body;
                TextButton.text(s20, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, color7, $composer12, 0, 0x1fffe);
                // Closes the node opened by startReusableNode. Every run of this branch that opens
                // the node reaches this call.
                $composer12.end(true);
            } else {
                $composer12.skipToGroupEnd();
            }
            
            return unit;
        case 13: //'\r'
            ColumnScope $this$Column10 = (ColumnScope)p1;
            Composer $composer13 = (Composer)p2;
            int i13 = ((Number)p3).intValue();
            $this$Column10.getClass();
            if($composer13.shouldExecute(i13 & 1, (i13 & 0x11) != 16)) {
                String s21 = ComposeHelpers.getString(R.string.result_try_again, $composer13);
                TextButton.text(s21, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer13, 0, 0x3fffe);
            } else {
                $composer13.skipToGroupEnd();
            }
            
            return unit;
        case 14: //'\016'
            ColumnScope $this$Column11 = (ColumnScope)p1;
            Composer $composer14 = (Composer)p2;
            int i14 = ((Number)p3).intValue();
            $this$Column11.getClass();
            if($composer14.shouldExecute(i14 & 1, (i14 & 0x11) != 16)) {
                String s22 = ComposeHelpers.getString(R.string.warning_read, $composer14);
                TextButton.text(s22, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer14, 0, 0x3fffe);
            } else {
                $composer14.skipToGroupEnd();
            }
            
            return unit;
        case 15: //'\017'
            ColumnScope $this$Column12 = (ColumnScope)p1;
            Composer $composer15 = (Composer)p2;
            int i15 = ((Integer)p3).intValue();
            $this$Column12.getClass();
            if($composer15.shouldExecute(i15 & 1, (i15 & 0x11) != 16)) {
                String s23 = ComposeHelpers.getString(R.string.warning_not_now, $composer15);
                TextButton.text(s23, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer15, 0, 0x3fffe);
            } else {
                $composer15.skipToGroupEnd();
            }
            
            return unit;
        case 16: //'\020'
            ColumnScope $this$Column13 = (ColumnScope)p1;
            Composer $composer16 = (Composer)p2;
            int i16 = ((Number)p3).intValue();
            $this$Column13.getClass();
            if($composer16.shouldExecute(i16 & 1, (i16 & 0x11) != 16)) {
                String s24 = ComposeHelpers.getString(R.string.vote_ai, $composer16);
                // Title colour from the typography, passed with the same 0x1fffe mask as variant
                // 11.
                Color color8 = ((ScreenTypography)$composer16.consume(LocalScreenTypography.KEY)).title;
                TextButton.text(s24, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, color8, $composer16, 0, 0x1fffe);
            } else {
                $composer16.skipToGroupEnd();
            }
            
            return unit;
        case 17: //'\021'
            ColumnScope $this$Column14 = (ColumnScope)p1;
            Composer $composer17 = (Composer)p2;
            int i17 = ((Number)p3).intValue();
            $this$Column14.getClass();
            if($composer17.shouldExecute(i17 & 1, (i17 & 0x11) != 16)) {
                String s25 = ComposeHelpers.getString(R.string.vote_real, $composer17);
                Color color9 = ((ScreenTypography)$composer17.consume(LocalScreenTypography.KEY)).title;
                // The scheme's primary colour goes in as the third argument alongside the title
                // colour. Example: the mask 0x1fffa is 0x1fffe with the 0x4 bit also cleared.
                long l7 = (((ColorScheme)$composer17.consume(AppStateKeys.KEY)).primary);
                TextButton.text(s25, null, l7, 0L, 0L, 0L, 0, false, 0, 0, color9, $composer17, 0, 0x1fffa);
            } else {
                $composer17.skipToGroupEnd();
            }
            
            return unit;
        case 18: //'\022'
            ColumnScope $this$Column15 = (ColumnScope)p1;
            Composer $composer18 = (Composer)p2;
            int i18 = ((Number)p3).intValue();
            $this$Column15.getClass();
            if($composer18.shouldExecute(i18 & 1, (i18 & 0x11) != 16)) {
                // Plain label for guide_link with every other argument left at its default.
                String s26 = ComposeHelpers.getString(R.string.guide_link, $composer18);
                TextButton.text(s26, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer18, 0, 0x3fffe);
            } else {
                $composer18.skipToGroupEnd();
            }
            
            return unit;
        case 19: //'\023'
            ColumnScope $this$Column16 = (ColumnScope)p1;
            Composer $composer19 = (Composer)p2;
            int i19 = ((Number)p3).intValue();
            $this$Column16.getClass();
            if($composer19.shouldExecute(i19 & 1, (i19 & 0x11) != 16)) {
                String s27 = ComposeHelpers.getString(R.string.settings_use_default_address, $composer19);
                TextButton.text(s27, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer19, 0, 0x3fffe);
            } else {
                $composer19.skipToGroupEnd();
            }
            
            return unit;
        default:
            // Catches variant values above 19 and all negative bytes, and shows
            // settings_use_default_list.
            ColumnScope $this$Column17 = (ColumnScope)p1;
            Composer $composer20 = (Composer)p2;
            int i20 = ((Number)p3).intValue();
            $this$Column17.getClass();
            if($composer20.shouldExecute(i20 & 1, (i20 & 0x11) != 16)) {
                String s28 = ComposeHelpers.getString(R.string.settings_use_default_list, $composer20);
                TextButton.text(s28, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer20, 0, 0x3fffe);
            } else {
                $composer20.skipToGroupEnd();
            }
            
            return unit;
        }
    }
}
