/*
 * Forwards each click of the calculate button to calcPower on the panel given at construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CalcButtonActionListener implements ActionListener {
	CreateCalcPanel ccp;
	public CalcButtonActionListener(CreateCalcPanel ccp) {
		this.ccp = ccp;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		ccp.calcPower();
	}
	

}
