import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class Resource_initailizerTest {

	@Test
	public void main_prints_the_main_sheet_the_list_and_each_test_case() throws Exception {
		PrintStream old=System.out;
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		System.setOut(new PrintStream(out,true));
		try{
			Resource_initailizer.main(new String[]{"MTF/Main_sheet.xlsx"});
		}finally{
			System.setOut(old);
		}
		String printed=out.toString();
		assertTrue(printed,printed.contains("Test case list:MTF/Test_case_list.xls"));
		assertTrue(printed,printed.contains("Tc1:MTF/Tc1.xlsx"));
		assertTrue(printed,printed.contains("Step2:Sign in as the test user"));
		assertTrue(printed,printed.contains("Step2:Search for a product"));
	}
}
