/*
 * Runs one fixed state write chosen by mode. d sets the R.X_2 held in state to a Boolean, to null,
 * or to a SortField or SortDirection constant, then returns S6.j_2.a. Each case first passes state
 * to h7.j_2.f with a label naming the state it expects, so the mode given at construction must
 * match the state object passed in. Several modes perform identical writes; for example, 12 and 17
 * both store SortField.NAME.
 */
package app.ui.menu;

import app.filebrowser.ui.SortDirection;
import app.filebrowser.ui.SortField;

public final class FlagSetter implements g7.a_2 {
   public final R.X_2 state;
   public final int mode;

   public FlagSetter(R.X_2 state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object d() {
      // Modes 0 to 28 are listed. Any other value, negatives included, falls to default and stores
      // Boolean.FALSE under the showInfo label.
      switch (this.mode) {
         // Modes 0 and 3 both store TRUE under the expanded label, and modes 1 and 4 both store
         // FALSE.
         case 0:
            R.X_2 state = this.state;
            h7.j_2.f("$expanded$delegate", state);
            state.setValue(Boolean.TRUE);
            return S6.j_2.a;
         case 1:
            state = this.state;
            h7.j_2.f("$expanded$delegate", state);
            state.setValue(Boolean.FALSE);
            return S6.j_2.a;
         // Mode 2 is the only case that writes null instead of a Boolean or enum value.
         case 2:
            state = this.state;
            h7.j_2.f("$openLicense$delegate", state);
            state.setValue(null);
            return S6.j_2.a;
         case 3:
            state = this.state;
            h7.j_2.f("$expanded$delegate", state);
            state.setValue(Boolean.TRUE);
            return S6.j_2.a;
         case 4:
            state = this.state;
            h7.j_2.f("$expanded$delegate", state);
            state.setValue(Boolean.FALSE);
            return S6.j_2.a;
         // Modes 5 and 7 store FALSE and TRUE under the showNewDirDialog label, and modes 6 and 8
         // do the same under showNewFileDialog.
         case 5:
            state = this.state;
            h7.j_2.f("$showNewDirDialog$delegate", state);
            state.setValue(Boolean.FALSE);
            return S6.j_2.a;
         case 6:
            state = this.state;
            h7.j_2.f("$showNewFileDialog$delegate", state);
            state.setValue(Boolean.FALSE);
            return S6.j_2.a;
         case 7:
            state = this.state;
            h7.j_2.f("$showNewDirDialog$delegate", state);
            state.setValue(Boolean.TRUE);
            return S6.j_2.a;
         case 8:
            state = this.state;
            h7.j_2.f("$showNewFileDialog$delegate", state);
            state.setValue(Boolean.TRUE);
            return S6.j_2.a;
         // Modes 9, 10 and 11 each write one Boolean: FALSE under requestFileAccess, TRUE under
         // showNewBookmarkDialog and TRUE under create.
         case 9:
            state = this.state;
            h7.j_2.f("$requestFileAccess$delegate", state);
            state.setValue(Boolean.FALSE);
            return S6.j_2.a;
         case 10:
            state = this.state;
            h7.j_2.f("$showNewBookmarkDialog$delegate", state);
            state.setValue(Boolean.TRUE);
            return S6.j_2.a;
         case 11:
            state = this.state;
            h7.j_2.f("$create$delegate", state);
            state.setValue(Boolean.TRUE);
            return S6.j_2.a;
         // Sort field modes come in pairs with the same result: 12 and 17 store NAME, 18 and 19
         // store SIZE, 20 and 21 store TIME, and 22 and 23 store TYPE.
         case 12:
            state = this.state;
            h7.j_2.f("$selectedSortBy$delegate", state);
            state.setValue(SortField.NAME);
            return S6.j_2.a;
         // Modes 13 and 14 store ASCENDING, and modes 15 and 16 store DESCENDING, all under the
         // selectedSortOrder label.
         case 13:
            state = this.state;
            h7.j_2.f("$selectedSortOrder$delegate", state);
            state.setValue(SortDirection.ASCENDING);
            return S6.j_2.a;
         case 14:
            state = this.state;
            h7.j_2.f("$selectedSortOrder$delegate", state);
            state.setValue(SortDirection.ASCENDING);
            return S6.j_2.a;
         case 15:
            state = this.state;
            h7.j_2.f("$selectedSortOrder$delegate", state);
            state.setValue(SortDirection.DESCENDING);
            return S6.j_2.a;
         case 16:
            state = this.state;
            h7.j_2.f("$selectedSortOrder$delegate", state);
            state.setValue(SortDirection.DESCENDING);
            return S6.j_2.a;
         case 17:
            state = this.state;
            h7.j_2.f("$selectedSortBy$delegate", state);
            state.setValue(SortField.NAME);
            return S6.j_2.a;
         case 18:
            state = this.state;
            h7.j_2.f("$selectedSortBy$delegate", state);
            state.setValue(SortField.SIZE);
            return S6.j_2.a;
         case 19:
            state = this.state;
            h7.j_2.f("$selectedSortBy$delegate", state);
            state.setValue(SortField.SIZE);
            return S6.j_2.a;
         case 20:
            state = this.state;
            h7.j_2.f("$selectedSortBy$delegate", state);
            state.setValue(SortField.TIME);
            return S6.j_2.a;
         case 21:
            state = this.state;
            h7.j_2.f("$selectedSortBy$delegate", state);
            state.setValue(SortField.TIME);
            return S6.j_2.a;
         case 22:
            state = this.state;
            h7.j_2.f("$selectedSortBy$delegate", state);
            state.setValue(SortField.TYPE);
            return S6.j_2.a;
         case 23:
            state = this.state;
            h7.j_2.f("$selectedSortBy$delegate", state);
            state.setValue(SortField.TYPE);
            return S6.j_2.a;
         // Modes 24 and 25 store FALSE under the showUrlDialog label, and modes 26 and 27 store
         // TRUE.
         case 24:
            state = this.state;
            h7.j_2.f("$showUrlDialog$delegate", state);
            state.setValue(Boolean.FALSE);
            return S6.j_2.a;
         case 25:
            state = this.state;
            h7.j_2.f("$showUrlDialog$delegate", state);
            state.setValue(Boolean.FALSE);
            return S6.j_2.a;
         case 26:
            state = this.state;
            h7.j_2.f("$showUrlDialog$delegate", state);
            state.setValue(Boolean.TRUE);
            return S6.j_2.a;
         case 27:
            state = this.state;
            h7.j_2.f("$showUrlDialog$delegate", state);
            state.setValue(Boolean.TRUE);
            return S6.j_2.a;
         // Mode 28 stores TRUE under showInfo, and default writes the matching FALSE.
         case 28:
            state = this.state;
            h7.j_2.f("$showInfo$delegate", state);
            state.setValue(Boolean.TRUE);
            return S6.j_2.a;
         default:
            state = this.state;
            h7.j_2.f("$showInfo$delegate", state);
            state.setValue(Boolean.FALSE);
            return S6.j_2.a;
      }
   }
}
