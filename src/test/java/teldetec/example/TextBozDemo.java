/*
 * Shows a TextBoz titled Demo on startup with an OK command, and on that command prints the box's
 * converted text to standard output and shows it in an Alert before returning to the box.
 */
package teldetec.example;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import teldetec.microedition.lcdui.TextBoz;

// Example MIDlet: a TextBoz with an OK command that shows and prints getString().
public class TextBozDemo extends MIDlet implements CommandListener {

  private TextBoz box;

  protected void startApp(){
    // The box is built only on the first start, so resuming after pauseApp shows the same box with
    // its edited text and listener.
    if(box ==null){
      box =new TextBoz("Demo","这个人说我们国家",50,TextField.ANY);
      box.addCommand(new Command("OK",Command.OK,1));
      box.setCommandListener(this);
    }
    Display.getDisplay(this).setCurrent(box);
  }

  public void commandAction(Command c,Displayable d){
    String s =box.getString();
    System.out.println(s);
    // Passing box as the next displayable makes the display return to the box once the alert is
    // dismissed.
    Display.getDisplay(this).setCurrent(new Alert("TextBoz",s,null,AlertType.INFO),box);
  }

  protected void pauseApp(){ }

  protected void destroyApp(boolean unconditional){ }
}
